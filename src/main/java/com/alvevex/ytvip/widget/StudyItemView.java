/*
 * A list row that inflates view_my_study_layout into itself and binds its child views through
 * ButterKnife. Callers then fill in the title, validity time, progress and teacher text, and
 * adjust colors and visibility, through small setters. Every constructor runs initViews, so the
 * bound fields are set before any setter can be called.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.utils.ProgressUtil;
import com.alvevex.ytvip.utils.SpannableTextUtil;

import java.util.List;

/**
 * Directions: 我的学习界面单元
 */
public class StudyItemView extends LinearLayout {
    @BindView(R.id.tv_course_name)
    TextView mTvTitle;
    @BindView(R.id.tv_validate_time)
    TextView mTvValidateTime;
    @BindView(R.id.view_last_line)
    View mLastLine;
    @BindView(R.id.tv_start_study)
    TextView mTvStartStudy;
    @BindView(R.id.tv_study_progress)
    TextView mTvStudyProgress;
    @BindView(R.id.hor_pro)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_teacher)
    TextView mTvTeacher;

    public StudyItemView(Context context) {
        super(context);
        initViews(context);
    }

    public StudyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StudyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_study_layout, this);
        // Binding fails if the inflated layout lacks any id marked with @BindView above.
        ButterKnife.bind(this, view);
    }

    public void setClickListener(OnClickListener clickListener) {
        setOnClickListener(clickListener);
    }

    /**
     * Hides the divider; nothing in this class shows it again.
     */
    public void setLastItem() {
        mLastLine.setVisibility(GONE);
    }

    /**
     * isOver true dims the title to color_subtitle and the validity time to color_border; false
     * restores color_title and color_subtitle.
     */
    public void setFrozen(Context context, boolean isOver) {
        if (isOver) {
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_subtitle));
            mTvValidateTime.setTextColor(ContextCompat.getColor(context, R.color.color_border));
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_title));
            mTvValidateTime.setTextColor(ContextCompat.getColor(context, R.color.color_subtitle));
        }
    }

    /**
     * Sets only the bar; the percentage label is set by setProgress.
     */
    public void setStudyProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setProgress(String studyProgress) {
        mTvStudyProgress.setText("已学" + ProgressUtil.getFloatProgress(studyProgress) + "%");
    }


    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setValidateTime(String time) {
        mTvValidateTime.setText(time);
    }

    /**
     * tv_time is looked up on each call rather than bound, so the layout must contain it or this
     * throws.
     */
    public void setTime(String time) {
        TextView tvTime = findViewById(R.id.tv_time);
        tvTime.setText(time);
    }

    public void showStartStudyView(boolean isOver) {
        mTvStartStudy.setVisibility(isOver ? VISIBLE : GONE);
    }

    /**
     * Writes to the TextView the caller passes, not to the bound mTvTeacher, and infos must be
     * non-null. Each entry's string form is joined by the separator and the trailing separator
     * removed, so an empty list leaves just the prefix. The prefix is four characters, so coloring
     * from index 4 to the end covers only the entries; with two entries the colored span holds
     * both and the one separator between them.
     */
    public void showTeacher(TextView tvTeacher, List<TeacherInfoBean> infos) {
        StringBuffer teacherName = new StringBuffer();
        teacherName.append("主讲人：");
        for (TeacherInfoBean teacherInfoBean : infos) {
            teacherName.append(teacherInfoBean);
            teacherName.append("、");
        }

        String mTeacher = teacherName.toString();
        if (mTeacher.endsWith("、")) {
            teacherName.deleteCharAt(teacherName.length() - 1);
        }
        new SpannableTextUtil
                .Builder(this.getContext(), tvTeacher, teacherName.toString())
                .setTextColor(R.color.color_theme, 4, teacherName.length());

    }
}
