/*
 * Shows an overlay on the course player with buttons to start the section's exercise, replay, go
 * back, or continue to the next section, and can count down to advance on its own. show() inflates
 * the subclass layout once, adds it to the parent at child index 1, and on every call rebinds
 * buttons and labels from the given VideoInfo. Each button handler goes through cancelTimer, as
 * does cancelAutoPlay, which cancels the countdown coroutine and sets timerCancelled so a late
 * finish callback does not advance. Player actions go to the contract view, and exercise screens
 * open through ExamRouters or ExamRouter25.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.Test;
import com.alvevex.ytvip.bean.course2024.VideoInfo;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTContract;
import com.alvevex.ytvip.utils.ExamRouter25;
import com.alvevex.ytvip.utils.ExamRouters;
import com.alvevex.ytvip.widget.dialog.EntranceGuidPopWindowKt;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoScreenUtils;

import kotlin.Unit;

import kotlinx.coroutines.Job;

/**
 * 课程有练习视图
 */
public abstract class AbsCourse25HasExerciseView {

    /**
     * Player screen that receives back, exercise, replay and next-section requests and supplies
     * the PlayerConfig used for sizing.
     */
    protected final CoursePlayerKTContract.View mContractView;

    /**
     * Overlay root; null until the first show, then reused and only toggled between visible and
     * gone.
     */
    protected ConstraintLayout mContentCl;

    /**
     * Container the overlay is added to; also the source of the Context for inflation, strings and
     * exam navigation.
     */
    private final ConstraintLayout parentLayout;

    public AbsCourse25HasExerciseView(ConstraintLayout parentLayout, CoursePlayerKTContract.View constractView) {
        this.parentLayout = parentLayout;
        this.mContractView = constractView;
    }

    /**
     * Layout inflated on the first show; its root must be a ConstraintLayout containing
     * tv_fake_back, because show casts the root and binds that view without a null check.
     */
    protected abstract int getLayoutId();


    /**
     * 计算有练习布局高度
     */
    private int computeContentHeight() {
        // Portrait gets the height from TorlevoScreenUtils.getHeight16_9(); any other direction
        // fills the parent height.
        if (mContractView.getPlayerConfig().screenDirection == ScreenDirection.PORTRAIT) {

            return TorlevoScreenUtils.getHeight16_9();

        } else {
            return ConstraintLayout.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Child index for addView, so the overlay is drawn above the parent's first child and below
     * any later ones.
     */
    private static final int LAYOUT_INDEX = 1;
    
    /**
     * Coroutine of the current auto-play countdown; null until show starts one.
     */
    private Job countDownJob;
    /**
     * Set by cancelTimer and cleared only in show after it cancels the old job, so
     * onCountdownFinished advances only for a countdown nobody stopped.
     */
    private boolean timerCancelled = false;

    private void onFakeBackClick(View v) {
        cancelTimer();
        mContractView.onExerciseBack();
    }

    private void onStartExerciseClick(TextView tv_auto_play, VideoInfo videoInfo, Context context, View v) {
        if (tv_auto_play != null) {
            tv_auto_play.setVisibility(View.GONE);
        }
        cancelTimer();
        mContractView.startExercise();
        // startExercise has already been called at this point, so the contract is told even when
        // there is no class test to open.
        if (videoInfo.getCourseSection() == null || videoInfo.getCourseSection().getClassTest() == null) {
            return;
        }
        // Exactly one test opens the normal exam route; zero or several tests fall to the else
        // branch and open the section-wide practice route.
        if (videoInfo.getCourseSection().getClassTest().size() == 1) {
            Test test = videoInfo.getCourseSection().getClassTest().get(0);
            // Fully answered tests open in review with their answerId; for example 10 questions
            // and 10 answered reviews, 10 and 7 resumes with tempAnswerId.
            if (test.getQuestionNum() != null && test.getAnsweredNum() != null &&
                    test.getQuestionNum().equals(test.getAnsweredNum())) {
                ExamRouters.Normal.INSTANCE
                        .with(context, test.getPaperId())
                        .review(videoInfo.getMyDeliveryId(), videoInfo.getSubjectId(), videoInfo.getMDeliveryOutlineId(), videoInfo.getCourseSection().getCourseSectionId(),
                                videoInfo.getCourseSection().getClassTest().get(0).getAnswerId())
                        .autoHistory(videoInfo.getCourseSection().getStageId(), videoInfo.getCourseSection().getName())
                        .go();
            } else {
                ExamRouters.Normal.INSTANCE
                        .with(context, test.getPaperId()) // paperId
                        .start(videoInfo.getMyDeliveryId(), videoInfo.getSubjectId(), videoInfo.getMDeliveryOutlineId(), videoInfo.getCourseSection().getCourseSectionId(),  // tempAnswerId
                                videoInfo.getCourseSection().getClassTest().get(0).getTempAnswerId(), videoInfo.getCourseSection().getClassTest().get(0).getAnswerId())
                        .autoHistory(videoInfo.getCourseSection().getStageId(), videoInfo.getCourseSection().getName())
                        .go();
            }
        } else {
            // The fourth argument is passed as an empty string; the section id falls back to empty
            // when there is no course section.
            ExamRouter25.SUI_TANG_LIAN_XI.start(
                    context,
                    videoInfo.getMyDeliveryId(),
                    videoInfo.getMDeliveryOutlineId(),
                    "",
                    videoInfo.getCourseSection() == null ? "" :  videoInfo.getCourseSection().getCourseSectionId(),
                    videoInfo.getCourseSection().getName(),
                    videoInfo.getCourseSection().getStageId()
            );
        }

    }

    /**
     * Hides the overlay before asking the contract to replay, so it does not cover the replayed
     * video.
     */
    private void onReplayClick(View v) {
        cancelTimer();
        mContentCl.setVisibility(View.GONE);
        mContractView.startReplay();
    }

    private void onNextClick(View v) {
        cancelTimer();
        mContentCl.setVisibility(View.GONE);
        mContractView.goNextCourseSection();
    }

    /**
     * Finish callback of the countdown; returns null as the Kotlin Unit result the callback
     * signature expects.
     */
    private Unit onCountdownFinished() {
        if (!timerCancelled) {
            mContractView.goNextCourseSection();
        }
        return null;
    }


    /**
     * 取消自动播放
     */
    public void cancelAutoPlay() {
        // 在此处取消自动播放的定时以及隐藏倒计时显示信息
        cancelTimer();
        // The overlay may never have been inflated, so the lookup is skipped when mContentCl is
        // null.
        TextView tv_auto_play = mContentCl != null ? mContentCl.findViewById(R.id.tv_auto_play) : null;
        if(tv_auto_play != null){
            tv_auto_play.setVisibility(View.GONE);
        }
    }

    protected void cancelTimer() {
        // 在此处取消自动播放的定时
        timerCancelled = true;
        // 取消协程
        if (countDownJob != null && countDownJob.isActive()) {
            countDownJob.cancel(null);
        }
    }

    /**
     * 消失
     */
    public void gone() {
        // Before the first show there is nothing to hide, so this does nothing.
        if (mContentCl != null) {
            mContentCl.setVisibility(View.GONE);
        }
    }

    public boolean hasShowExercise() {
        // True only after show has inflated the overlay and it is currently visible.
        return mContentCl != null && mContentCl.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示练习视图
     *
     * @param isCancelAutoPlay 为 true 时开始自动播放倒计时
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public void show(LifecycleCoroutineScope lifecycleCoroutineScope, VideoInfo videoInfo, Boolean isCancelAutoPlay) {

        Context context = parentLayout.getContext();

        // On later calls the existing overlay is just made visible; the back listener and layout
        // params set below stay from the first call.
        if (mContentCl != null) {

            mContentCl.setVisibility(View.VISIBLE);

        } else {

            // Inflated without attaching so the code can add it at LAYOUT_INDEX with its own
            // layout params instead of those from the XML root.
            mContentCl = (ConstraintLayout) LayoutInflater.from(parentLayout.getContext()).inflate(getLayoutId(), parentLayout, false);

            // Returning true consumes every touch on the overlay, so touches do not reach the
            // views under it.
            mContentCl.setOnTouchListener((v, event) -> true);

            ImageView ivFakeBack = mContentCl.findViewById(R.id.tv_fake_back);

            ivFakeBack.setOnClickListener(this::onFakeBackClick);

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    computeContentHeight());

            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

            parentLayout.addView(mContentCl, LAYOUT_INDEX, layoutParams);
        }

        // 设置数据
        if (videoInfo != null) {
            LinearLayout llTips = mContentCl.findViewById(R.id.ll_tips);
            ConstraintLayout clMenu = mContentCl.findViewById(R.id.cl_menu);
            if (llTips != null) {
                // Tips show only when the section has at least one class test; the menu then sits
                // 30dp from the top instead of 40dp.
                boolean isShowTips = videoInfo.getCourseSection() != null && videoInfo.getCourseSection().getClassTest() != null && !videoInfo.getCourseSection().getClassTest().isEmpty();
                llTips.setVisibility(isShowTips ? View.VISIBLE : View.GONE);
                ((ConstraintLayout.LayoutParams) clMenu.getLayoutParams()).topMargin = DisplayUtil.dip2px(isShowTips ? 30 : 40);
            }


            TextView tv_next = mContentCl != null ? mContentCl.findViewById(R.id.tv_next) : null;
            TextView tv_auto_play = mContentCl != null ? mContentCl.findViewById(R.id.tv_auto_play) : null;
            TextView tv_start_exercise = mContentCl != null ? mContentCl.findViewById(R.id.tv_start_exercise) : null;
            TextView tv_restart_exercise = mContentCl != null ? mContentCl.findViewById(R.id.tv_restart_exercise) : null;

            if (tv_start_exercise != null) {
                tv_start_exercise.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_start_exercise.getPaint().setAntiAlias(true);
                // Rebinding on each show makes the click handler use this call's videoInfo instead
                // of the one from an earlier show.
                tv_start_exercise.setOnClickListener((v) -> onStartExerciseClick(tv_auto_play, videoInfo, context, v));
            }

            if(tv_restart_exercise != null){
                tv_restart_exercise.setOnClickListener(this::onReplayClick);
            }


            // A next button is offered if there is a next video with a non-empty section id, or a
            // next chapter test, or a next stage test.
            if ((videoInfo.getNextVideoInfo() != null && !TextUtils.isEmpty(videoInfo.getNextVideoInfo().getCourseSectionId())) ||
                    videoInfo.getNextChapterTestInfo() != null || videoInfo.getNextStageTestInfo() != null) {

                if (tv_next != null) {
                    tv_next.setVisibility(View.VISIBLE);
                    tv_next.setOnClickListener(this::onNextClick);
                    tv_next.setText(context.getString(R.string.continue_study_next_section));
                }

                if (tv_auto_play != null) {
                    tv_auto_play.setVisibility(View.VISIBLE);
                }

            } else {

                if (tv_next != null) {
                    tv_next.setVisibility(View.GONE);
                }

                if (tv_auto_play != null) {
                    tv_auto_play.setVisibility(View.GONE);
                }

            }

            // Stops a countdown left from an earlier show, then clears the flag so the countdown
            // started below can finish and advance.
            cancelTimer();
            timerCancelled = false;

            // 自动播放 -- 下一节数据是否为空
            if (!(videoInfo.getNextVideoInfo() != null && isCancelAutoPlay)) {

                if (tv_auto_play != null) {
                    tv_auto_play.setVisibility(View.GONE);
                }

            } else {

                countDownJob = EntranceGuidPopWindowKt.countDownCoroutines(

                        4,

                        lifecycleCoroutineScope,

                        secondsCountDown -> {
                            if (tv_auto_play != null) {
                                tv_auto_play.setVisibility(View.VISIBLE);
                                // The label shows one more than the value passed in, so a tick of
                                // 0 reads "1s后自动播放".
                                tv_auto_play.setText(secondsCountDown + 1 + "s" + "后自动播放");
                            }
                            return null;
                        },

                        () -> null,

                        this::onCountdownFinished

                );

            }
        }

    }

}
