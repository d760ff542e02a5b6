/*
 * Binds a list of course sections into rows that show either a question number or the section
 * name, and highlights the row whose index equals the stored position. The host sets the
 * highlighted index through the constructor or setPosition. Taps reach the item click listener
 * with the row's root view and the index the row had when it was bound. In politics mode, question
 * rows are prefixed with their chapter and section names.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;

import java.util.List;

public class SectionAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSections;
    /**
     * Index of the highlighted row; -1 or any other value outside the list range leaves every row
     * unhighlighted.
     */
    private int position = -1;

    private OnItemClickListener onItemClickListener;
    private Boolean showQuestionNumber;
    private Boolean politicsMode;

    public SectionAdapter(Context context, List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSections, int layout, int position, boolean politicsMode, boolean showQuestionNumber) {
        super(context, courseSections, layout);
        this.context = context;
        this.courseSections = courseSections;
        this.position = position;
        this.showQuestionNumber = showQuestionNumber;
        this.politicsMode = politicsMode;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean = courseSections.get(position);
        TextView view = holder.getView(R.id.tv_speed);
        TextView type = holder.getView(R.id.tv_type);
        String chapterTitle = "";
        // The prefix is added only when politics mode is on, the section is a politics question
        // class and both parent beans are present; for chapter "A", section "B" and order 3 the
        // label becomes "A-B-第3题".
        if (politicsMode && bean.isIs_politics_ques_class() && bean.getChaptersBean() != null && bean.getSectionsBean() != null) {
            try {
                chapterTitle = bean.getChaptersBean().getName() + "-";
                chapterTitle += bean.getSectionsBean().getName() + "-";
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while reading the names drops the whole prefix, so a half-built
                // title is never shown.
                chapterTitle = "";
            }
        }
        view.setText(showQuestionNumber ? (chapterTitle + "第" + bean.getOrder_idx() + "题") : bean.getName());
        // The highlighted row gives both texts the forbidden color and the red background shape;
        // every other row uses white.
        if (this.position == position) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_forbidden));
            type.setTextColor(ContextCompat.getColor(context, R.color.color_forbidden));
            type.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_red_2));
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.white));
            type.setTextColor(ContextCompat.getColor(context, R.color.white));
            type.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_2));
        }

        holder.setOnClickListener(R.id.root, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getView(R.id.root), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Only stores the index; rows are not redrawn until the caller notifies the adapter.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
