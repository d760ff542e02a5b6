/*
 * Lays out course sections as square numbered cells, six across. Each cell is styled by its
 * publish and learning state, and the section whose uuid equals highLightUuid gets an animated
 * studying icon. The cell size is fixed once in the constructor from the screen width. Taps on a
 * cell go to one OnItemClickListener with the cell's TextView, whose tag holds the bound section.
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
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;

public class BrushNumGridAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> sections;
    /**
     * Reused on every bind as scratch storage, so it holds the params of the view bound last.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    private int itemSize;
    private OnItemClickListener itemClickListener;
    /**
     * Empty by default, so nothing is highlighted until a uuid is set; it is read only while
     * binding.
     */
    private String highLightUuid = "";


    public void setHighLightUuid(String uuid) {
        this.highLightUuid = uuid;
    }


    public BrushNumGridAdapter(Context context, List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        this.sections = data;
        // Screen width minus a 90dp margin, split into six columns with integer division. For
        // example, if the screen is 1080px wide and 90dp comes to 270px, each cell is (1080 - 270)
        // / 6 = 135px on a side.
        this.itemSize = (DisplayUtil.getScreenWidth(context) - DensityUtil.dpToPx(this.context, 90.0F)) / 6;
    }


    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = sections.get(position);
        TextView tv = (TextView) holder.getView(R.id.tv_brush_num);
        ImageView iv_studying = (ImageView) holder.getView(R.id.iv_studying);
        // The section is stored as the tag, so whoever handles the click can read it back from the
        // TextView passed to the listener.
        tv.setTag(courseSectionsBean);
        tv.setText(courseSectionsBean.getOrder_idx());
        // Hidden first because rows are recycled; only a highlighted published section shows it
        // again.
        iv_studying.setVisibility(View.GONE);
        layoutParams = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
        // Width and height both take itemSize, which keeps every cell square whatever the layout
        // file sets.
        layoutParams.height = layoutParams.width = itemSize;
        tv.setLayoutParams(layoutParams);
        //未发布
        if (courseSectionsBean.getPublish_status() == 0) {
            // Unpublished sections skip both the state styling and the highlight, so they never
            // show the studying icon even when their uuid matches.
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_border));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_rule_line_r5));
        } else {
            // States 0 and 2 get the title color and state 1 gets the muted border color; all
            // three use the same white background.
            switch (courseSectionsBean.getLearning_state()) {
                //未学
                case 0:
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_title));
                    tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_r4));
                    break;
                //已测
                case 1:
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_border));
                    tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_r4));
                    break;
                //已学
                case 2:
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_title));
                    tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_r4));
                    break;
            }
            // Runs after the state styling, so a highlighted cell's themed outline background
            // replaces its state background.
            if (courseSectionsBean.getUuid().equals(highLightUuid)) {
                iv_studying.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_study_ing_gif).into(iv_studying);
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_white_stroke_theme_r4));
            } else {
                iv_studying.setVisibility(View.GONE);
            }
        }

        // The click hands the listener this cell's TextView together with the bind-time position.
        tv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(tv, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }
}
