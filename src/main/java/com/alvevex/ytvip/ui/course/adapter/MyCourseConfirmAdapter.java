/*
 * Binds each course section to one row of a quick-adapter list: the section name, a colored
 * confirmation status, the actual lesson time or a no-class-time placeholder, and the actual class
 * hours. When a section has illustration text, tapping the explanation label opens a popup showing
 * that text, and the click is reported to the analytics helper.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseSectionBean;
import com.alvevex.ytvip.widget.dialog.MyLivingCourseDetailPopup;

public class MyCourseConfirmAdapter extends BaseQuickAdapter<CourseSectionBean,BaseViewHolder> {



    /**
     * The int argument is not read, so every instance inflates item_course_chapter_list_child for
     * its rows.
     */
    public MyCourseConfirmAdapter(int activityCourseChapterList) {
        super(R.layout.item_course_chapter_list_child);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseSectionBean item) {

        // An empty or null illustration hides the label and attaches no tap listener; otherwise
        // the listener captures this row's item, so the popup shows that item's text.
        TextView tvClassExplanation = helper.getView(R.id.tv_class_explanation);
        if (TextUtils.isEmpty(item.getIllustration())){
            tvClassExplanation.setVisibility(View.GONE);
        }else {
            tvClassExplanation.setVisibility(View.VISIBLE);
            tvClassExplanation.setOnClickListener(view -> showCourseDetail(item,view));
        }

        helper.setText(R.id.tv_section_name,item.getSection_name());

        // Statuses 3 and 5 both show the confirmed text in the success color, 1 shows the waiting
        // text in the title color, and 4 shows the objection text in the forbidden color. Any
        // other value leaves the status view's text and color as they were.
        switch (item.getStudent_confirm_status()){
            case 1:
                helper.setText(R.id.tv_section_status,mContext.getString(R.string.course_wait_confirm));
                helper.setTextColor(R.id.tv_section_status,mContext.getResources().getColor(R.color.color_title));
                break;
            case 3:
                helper.setText(R.id.tv_section_status,mContext.getString(R.string.course_confirmed));
                helper.setTextColor(R.id.tv_section_status,mContext.getResources().getColor(R.color.color_success));
                break;
            case 4:
                helper.setText(R.id.tv_section_status,mContext.getString(R.string.course_objection));
                helper.setTextColor(R.id.tv_section_status,mContext.getResources().getColor(R.color.color_forbidden));
                break;
            case 5:
                helper.setText(R.id.tv_section_status,mContext.getString(R.string.course_confirmed));
                helper.setTextColor(R.id.tv_section_status,mContext.getResources().getColor(R.color.color_success));
                break;
        }

        String actualTime = item.getActual_lesson_datetime();
        if (TextUtils.isEmpty(actualTime)){
            helper.setText(R.id.tv_actual_lesson_datetime,mContext.getString(R.string.no_class_time));
        }else {
            helper.setText(R.id.tv_actual_lesson_datetime,actualTime);
        }

        // The hours are shown as their plain String.valueOf form, with no unit added.
        helper.setText(R.id.tv_actual_class_hours,String.valueOf(item.getActual_class_hours()));

    }

    @SensorsDataInstrumented
    private void showCourseDetail(CourseSectionBean item, View view) {
        new MyLivingCourseDetailPopup((Activity) mContext, item.getIllustration())
                .showPopupWindow();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
