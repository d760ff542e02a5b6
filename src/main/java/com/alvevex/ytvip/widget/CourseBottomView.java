/*
 * Shows one course step as a bottom bar with a date label, a step name and a tap target that leads
 * into study. Each constructor inflates the layout and caches its child views. After that the host
 * calls setData to fill the texts and goStudy to attach the click action.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.LocalCourseStepBean;

public class CourseBottomView extends ConstraintLayout {

    TextView nameText;
    TextView timeText;
    TextView goStudyView;
    LinearLayout titleLayout;

    public CourseBottomView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_course_bottom, this);
        nameText = view.findViewById(R.id.tv_bottom_name);
        timeText = findViewById(R.id.tv_bottom_course_time);
        goStudyView = findViewById(R.id.tv_go_study);
        titleLayout = findViewById(R.id.ll_title);
    }

    /**
     * The same listener goes on both the button and the title row, so either tap acts alike. A
     * null listener is ignored, which leaves any earlier listener in place.
     */
    public void goStudy(OnClickListener onClickListener) {
        if (onClickListener != null) {
            goStudyView.setOnClickListener(onClickListener);
            titleLayout.setOnClickListener(onClickListener);
        }
    }

    /**
     * A null bean leaves the current texts untouched. The date check is an exact string match
     * against today's date in yyyy-MM-dd form, so only a bean time in exactly that shape gets the
     * fixed today label; any other time is shown as given.
     */
    public void setData(LocalCourseStepBean studyStepBean) {
        if (studyStepBean != null) {
            String time = TimeUtil.getCurrentDate("yyyy-MM-dd");
            if (time.equals(studyStepBean.getTime())) {
                timeText.setText("今天");
            } else {
                timeText.setText(studyStepBean.getTime());
            }
            if (studyStepBean != null) {
                // Question-brush steps show their order index inside a fixed label instead of the
                // section name.
                if (studyStepBean.isPoliticsBrush()) {
                    nameText.setText("第" + studyStepBean.getPoliticsOrderIndex() + "题");
                } else {
                    nameText.setText(studyStepBean.getCourseSectionName());
                }
            }
        }
    }

    public CourseBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CourseBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

}
