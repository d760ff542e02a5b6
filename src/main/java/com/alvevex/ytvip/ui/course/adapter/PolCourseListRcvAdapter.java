/*
 * Binds a two-level expandable list of course chapters and their sections on top of
 * AbsTree2RcvAdapter, which supplies the holder wrappers, expansion state and each section's index
 * and count within its chapter. Section rows show question progress and get a rounded background
 * that depends on their place in the group. Tapping a section passes its question list to the
 * caller's callback.
 */
package com.alvevex.ytvip.ui.course.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.adapter.AbsTree2RcvAdapter;
import com.alvevex.ytvip.widget.adapter.AbsTree3RcvAdapter;

import java.util.List;

public class PolCourseListRcvAdapter extends AbsTree2RcvAdapter<CourseStepBean.ChaptersBean, CourseStepBean.ChaptersBean.SectionsBean> {

    /**
     * Called on a section tap; when null, taps do nothing apart from returning true.
     */
    private ICallBack2<String, List<String>> callback;

    public PolCourseListRcvAdapter(List<CourseStepBean.ChaptersBean> lvl0Items, ICallBack2<String, List<String>> callback) {
        super(lvl0Items, R.layout.item_pol_exam_course_chapter, R.layout.item_pol_exam_course_section);
        this.callback = callback;
    }

    @Override
    protected void convertLvl0(BaseViewHolder holder, Lvl0Holder lvl0Holder) {
        holder.setText(R.id.tv_title, lvl0Holder.t.getName());
        // When the chapter is expanded the arrow turns to 270 degrees, and the rule line below it
        // is visible. When collapsed, the arrow sits at 90 and the rule line is hidden.
        holder.getView(R.id.iv_arrow).setRotation(lvl0Holder.isExpanded() ? 270 : 90);
        holder.setVisible(R.id.rule_line, !lvl0Holder.isExpanded());
    }

    @Override
    protected void convertLvl1(BaseViewHolder holder, Lvl1Holder lvl1Holder) {
        holder.setText(R.id.tv_title, lvl1Holder.k.getName());
        holder.setText(R.id.tv_order, lvl1Holder.k.getSection_id());
        // A section with zero questions hides the unlock marker and blanks both progress texts.
        holder.setGone(R.id.tv_unlock, lvl1Holder.k.getQuestion_count() == 0);
        holder.setText(R.id.tv_updated, lvl1Holder.k.getQuestion_count() == 0 ? "" : String.format("已更新%d/%d", lvl1Holder.k.getQuestion_count(), lvl1Holder.k.getTotal_question()));
        holder.setText(R.id.tv_finish, lvl1Holder.k.getQuestion_count() == 0 ? "" : String.format("已做%d题", lvl1Holder.k.getStudy_count()));
        holder.setVisible(R.id.tv_cursor, lvl1Holder.k.isIs_last_answer());

        // Background depends on the section's slot. A lone section gets the left-rounded shape.
        // With three sections, index 0 gets the top-left shape, index 2 gets the bottom-left shape
        // and index 1 gets the plain color. Only lone and last sections pass false to setGone for
        // the rule line.
        int itemCount = lvl1Holder.subCount;
        if (itemCount == 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_solid_bg_left_r20);
            holder.setGone(R.id.rule_line, false);
        } else {
            int subIndex = lvl1Holder.subIndex;
            if (subIndex == 0) {
                holder.itemView.setBackgroundResource(R.drawable.shape_solid_bg_top_left_r20);
                holder.setGone(R.id.rule_line, true);
            } else if (subIndex == itemCount - 1) {
                holder.itemView.setBackgroundResource(R.drawable.shape_solid_bg_bottom_left_r20);
                holder.setGone(R.id.rule_line, false);
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_background));
                holder.setGone(R.id.rule_line, true);
            }
        }
    }

    @Override
    protected List<CourseStepBean.ChaptersBean.SectionsBean> getLvl1Items(CourseStepBean.ChaptersBean bean) {
        return bean.getSections();
    }

    @Override
    protected boolean onLvl1ItemClick(CourseStepBean.ChaptersBean.SectionsBean bean, int position) {
        // The callback fires only when the bean has a non-empty question list. It receives the
        // last-answered question id with that list, and true is returned either way.
        if (callback != null && bean != null && !CollectionUtils.isEmpty(bean.getQuestions()))
            callback.todo(bean.getLast_answer_question_id(), bean.getQuestions());
        return true;
    }
}
