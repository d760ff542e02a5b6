/*
 * Fills a grid of square numbered cells, one per CourseSectionBean, for a section row in the study
 * search tree. Each cell shows the section's order index. Unpublished sections get the border text
 * color and their own background, and published ones take their colors from learning_state. The
 * published cell whose uuid matches highLightUuid gets a themed outline and an animated indicator
 * loaded with Glide. Taps on the number go to the listener along with the number view and
 * position.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseSectionBean;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;

public class StudySearchNumGridAdapter extends BaseRecyclerAdapter {

  private List<CourseSectionBean> sections;
  private ConstraintLayout.LayoutParams layoutParams;
  private String highLightUuid = "";//需要高亮显示的sectionUuid
  private int cellSize;
  private OnItemClickListener itemClickListener;

  public StudySearchNumGridAdapter(Context context, List<CourseSectionBean> dataList,
      int itemLayoutId) {
    super(context, dataList, itemLayoutId);
    this.sections=dataList;
    // Screen width minus 2*40 + 2*5 = 90 dp of margins, split six ways to match the six-column
    // grid. For example, on a 1080 px screen where the 90 dp come to 270 px, cells are 135 px.
    // Integer division drops any remainder.
    cellSize=(DisplayUtil.getScreenWidth(context)-DensityUtil.dpToPx(mContext,2*40f+2*5f))/6;
  }

  @SensorsDataInstrumented
  private void handleItemClick(TextView v, int position, View view) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(v,position);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    CourseSectionBean sectionBean=sections.get(position);
    TextView tvNum = (TextView) holder.getView(R.id.tv_brush_num);
    ImageView ivStudying=(ImageView) holder.getView(R.id.iv_studying);
    tvNum.setTag(sectionBean);
    tvNum.setText(sectionBean.getOrder_idx()+"");
    // The indicator is hidden first because holders are reused; only the highlighted published
    // cell shows it again.
    ivStudying.setVisibility(View.GONE);
    // The same params object is reshaped for each cell, so this field holds only the params of the
    // most recently bound cell.
    layoutParams=(ConstraintLayout.LayoutParams)tvNum.getLayoutParams();
    layoutParams.width=cellSize;
    layoutParams.height=cellSize;
    tvNum.setLayoutParams(layoutParams);
    //未发布
    if(sectionBean.getPublish_status()==0){
      tvNum.setTextColor(ContextCompat.getColor(mContext,R.color.color_border));
      tvNum.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_solid_rule_line_r5));
    }else{
      // States 0 and 2 look the same, and state 1 uses the border text color. Other values keep
      // whatever colors the recycled view last had.
      switch (sectionBean.getLearning_state()) {
        case 0:
          tvNum.setTextColor(ContextCompat.getColor(mContext,R.color.color_title));
          tvNum.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_white_r4));
          break;
        case 1:
          tvNum.setTextColor(ContextCompat.getColor(mContext,R.color.color_border));
          tvNum.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_white_r4));
          break;
        case 2:
          tvNum.setTextColor(ContextCompat.getColor(mContext,R.color.color_title));
          tvNum.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_white_r4));
          break;
        default:break;
      }
      //正在学习的课程号
      if(sectionBean.getUuid().equals(highLightUuid)){
        ivStudying.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(R.mipmap.ic_study_ing_gif).into(ivStudying);
        tvNum.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_solid_white_stroke_theme_r4));
      }else{
        ivStudying.setVisibility(View.GONE);
      }
    }
    holder.setOnClickListener(R.id.tv_brush_num, v -> {
      handleItemClick(tvNum,position,v);
    });
  }


  public void setHighLightUuid(String courseUuid) {
    this.highLightUuid = courseUuid;
  }


  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
}
