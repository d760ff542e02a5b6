/*
 * Lists course sections as numbered cells, styled by publish and learning state, with an animated
 * icon on the section whose uuid equals highLightUuid. Cells keep the size given by the layout. In
 * onlyWatchNoStudy mode, every published section whose learning state is not 2 is hidden. Taps on
 * a cell go to one OnItemClickListener with the cell's TextView, whose tag holds the section.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;

import java.util.List;

public class BrushNumLinearAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> sections;
    private OnItemClickListener itemClickListener;
    private String highLightUuid = "";
    /**
     * False by default, so every section is shown until setOnlyWatchNoStudy(true) is called; it is
     * read only while binding.
     */
    private boolean onlyWatchNoStudy;

    public void setHighLightUuid(String uuid) {
        this.highLightUuid = uuid;
    }

    public BrushNumLinearAdapter(Context context, List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        this.sections = data;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = sections.get(position);
        TextView tv = (TextView) holder.getView(R.id.tv_brush_num);
        ImageView iv_studying = (ImageView) holder.getView(R.id.iv_studying);
        // The tag lets whoever handles the click read the section back from the TextView.
        tv.setTag(courseSectionsBean);
        tv.setText(courseSectionsBean.getOrder_idx());
        // Hidden first because rows are recycled; every branch below also sets the cell's own
        // visibility for the same reason.
        iv_studying.setVisibility(View.GONE);
        //未发布
        if (courseSectionsBean.getPublish_status() == 0) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_border));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_rule_line_r5));
            // Visibility is set here as well, because a recycled view may have been hidden by the
            // onlyWatchNoStudy filter.
            tv.setVisibility(View.VISIBLE);
        } else {
            // States 0 and 2 get the title color and state 1 gets the muted border color, all on
            // the same white background.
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
            // highLightUuid is the receiver here, so a section with a null uuid simply does not
            // match.
            if (highLightUuid.equals(courseSectionsBean.getUuid())) {
                iv_studying.setVisibility(View.VISIBLE);

                Glide.with(context).load(R.mipmap.ic_study_ing_gif).into(iv_studying);
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_white_stroke_theme_r4));
            } else {
                iv_studying.setVisibility(View.GONE);
            }
            // Applied after the highlight, so a hidden section also loses its marker. Unpublished
            // rows skip this block and are always shown.
            if (onlyWatchNoStudy) {//脱敏 已测脱敏视区分内容
                // Example with the mode on: a section in state 1 is hidden along with its icon,
                // while one in state 2 stays visible and keeps its highlight if it has one.
                if (2 == courseSectionsBean.getLearning_state()) {//已学且已测 显示
                    tv.setVisibility(View.VISIBLE);
                } else {
                    iv_studying.setVisibility(View.GONE);
                    tv.setVisibility(View.GONE);
                }
            } else {
                tv.setVisibility(View.VISIBLE);
            }

        }

        // The listener is set on the holder's tv_brush_num, the same view as tv, and receives tv
        // with the bind-time position; hidden cells cannot be tapped.
        holder.setOnClickListener(R.id.tv_brush_num, new View.OnClickListener() {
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

    /**
     * Takes effect only on rows bound after this call.
     */
    public void setOnlyWatchNoStudy(boolean noStudy) {
        onlyWatchNoStudy = noStudy;
    }
}
