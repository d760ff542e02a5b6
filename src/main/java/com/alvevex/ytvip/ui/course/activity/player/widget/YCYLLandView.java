/*
 * Extends the course exercise landscape view with a word-practice button and an ad hook. Once the
 * parent's show has run, extra views are looked up in mContentCl. A tap on either the ad or the
 * button hides the auto-play text and cancels the parent's timer. The button then pauses playback
 * and opens ReciteYCYLActivity for the section's word package.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.CourseSection;
import com.alvevex.ytvip.bean.course2024.VideoInfo;
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTContract;
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity;

/**
 * 刷题视图
 */
public class YCYLLandView extends Course25HasExerciseLandView {

    public YCYLLandView(ConstraintLayout constraintLayout, CoursePlayerKTContract.View contractView) {
        super(constraintLayout, contractView);
    }

    @Override
    public void show(LifecycleCoroutineScope coroutineScope, VideoInfo info, Boolean isFullScreen) {
        // super.show runs before the lookups below, which read views from mContentCl.
        super.show(coroutineScope, info, isFullScreen);

        CourseSection section = info.getCourseSection();
        YCYLPlayFinishAd mAdInfo = mContentCl.findViewById(R.id.ad_info);
        TextView mTvAutoPlay = mContentCl.findViewById(R.id.tv_auto_play);
        // The ad view and the auto-play text are both null-checked, so a layout without them skips
        // this hook. The callback returns null as its result.
        if (mAdInfo != null) {
            mAdInfo.setAdListener(() -> {
                if (mTvAutoPlay != null) mTvAutoPlay.setVisibility(View.GONE);
                cancelTimer();
                return null;
            });
        }

        TextView shuatiTv = mContentCl.findViewById(R.id.tv_shuati);
        // The button is visible only when the section and its word package are both non-null. For
        // example, a section without a word package hides it.
        shuatiTv.setVisibility(section != null && section.getWordPackage() != null ? View.VISIBLE : View.GONE);
        shuatiTv.setOnClickListener(v -> {
            // The click re-checks the same condition on the section captured when show ran. If the
            // check fails, the tap only records tracking.
            if (section != null && section.getWordPackage() != null) {
                if (mTvAutoPlay != null) mTvAutoPlay.setVisibility(View.GONE);
                cancelTimer();
                mContractView.pausePlayer();
                RecitePointBean data = new RecitePointBean();

                // Module 5, plus the section's unit-group, unit and section ids and names, are
                // copied into the bean handed to the activity.
                data.setModule(5);
                data.setWord_name(section.getWordPackage().getName());
                data.setUnit_group_id(section.getUnitGroupId());
                data.setUnit_group_name(section.getUnitGroupName());
                data.setUnit_id(section.getUnitId());
                data.setUnit_name(section.getUnitName());
                data.setCourse_section_id(section.getCourseSectionId());
                data.setCourse_section_name(section.getCourseSectionName());
                // Besides the bean, this passes the word package id, the video's delivery number,
                // true and three zeros in the argument order startAction declares.
                ReciteYCYLActivity.Companion.startAction(
                        shuatiTv.getContext(),
                        data,
                        section.getWordPackage().getWordPackageId(),
                        info.getDeliveryNumber(), true, 0, 0, 0
                );
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_course_ycyl_land;
    }
}
