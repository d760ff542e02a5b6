/*
 * Shows or hides the exercise overlay on the course player, reading its data from the contract
 * view's PlayerConfig rather than from an argument. showCourseHasExercise inflates the subclass
 * layout only the first time it is asked to show, records the requested state in exerciseVisible,
 * and on each show rebinds the buttons and next-step label. No timer is kept here: both show paths
 * end by calling contractView.autoPlayerTimer to turn auto play on or off, and the next button
 * also turns it off.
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

import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerContract;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoScreenUtils;

/**
 * 课程有练习视图
 */
public abstract class AbsCourseHasExerciseView {

    private final CoursePlayerContract.View contractView;

    private ConstraintLayout exerciseLayout;

    /**
     * Holds the last requested state, so hasShowExercise reports it even when a hide call arrived
     * before any layout was inflated.
     */
    private boolean exerciseVisible;

    private final ConstraintLayout parentLayout;

    public AbsCourseHasExerciseView(ConstraintLayout parentLayout, CoursePlayerContract.View constractView) {
        this.parentLayout = parentLayout;
        this.contractView = constractView;
    }

    /**
     * Layout inflated on the first show; its root must be a ConstraintLayout holding tv_fake_back,
     * which is bound without a null check.
     */
    protected abstract int getLayoutId();

    /**
     * 计算有练习布局高度
     */
    private int computeContentHeight() {
        // Portrait gets the height from TorlevoScreenUtils.getHeight16_9(); any other direction
        // fills the parent height.
        if (contractView.getPlayerConfig().screenDirection == ScreenDirection.PORTRAIT) {
            return TorlevoScreenUtils.getHeight16_9();
        } else {
            return ConstraintLayout.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Child index for addView, placing the overlay above the parent's first child.
     */
    private static final int ADD_VIEW_INDEX = 1;

    private void onFakeBackClick(View v) {
        contractView.onExerciseBack();

    }

    /**
     * Hands the auto-play label to the contract so it can handle that label when the exercise
     * starts.
     */
    private void onStartExerciseClick(TextView tv_auto_play, View v) {
        contractView.startExercise(tv_auto_play);
    }

    private void onReplayClick(View v) {
        // Hides the overlay and marks it not shown before the replay starts.
        showCourseHasExercise(false, false);
        contractView.startReplay();
    }

    private void onNextClick(VideoInfoBean videoInfoBean, View v) {
        // The overlay stays visible when the next item is an exam and is hidden otherwise; auto
        // play is then switched off.
        showCourseHasExercise(videoInfoBean.getNext_exam_info() != null, false);
        contractView.goNextCourseSection();
        contractView.autoPlayerTimer(false, false, null, false);
    }

    public boolean hasShowExercise() {
        return exerciseVisible;
    }

    /**
     * 显示或隐藏练习视图
     *
     * @param showCourseExercise 是否显示练习视图
     * @param isCancelAutoPlay   为 true 时显示自动播放提示
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showCourseHasExercise(boolean showCourseExercise, boolean isCancelAutoPlay) {

        exerciseVisible = showCourseExercise;

        PlayerConfig playerConfig = contractView.getPlayerConfig();

        Context context = parentLayout.getContext();

        // When the overlay was never inflated, a hide request does nothing to the view tree;
        // inflation happens only on a show.
        if (exerciseLayout != null) {

            if (showCourseExercise) {
                exerciseLayout.setVisibility(View.VISIBLE);
            } else {
                exerciseLayout.setVisibility(View.GONE);
            }

        } else {

            if (showCourseExercise) {

                exerciseLayout = (ConstraintLayout) LayoutInflater.from(parentLayout.getContext()).inflate(getLayoutId(), parentLayout, false);

                // Returning true consumes every touch on the overlay, so the player underneath
                // does not receive it.
                exerciseLayout.setOnTouchListener((v, event) -> true);

                ImageView ivFakeBack = exerciseLayout.findViewById(R.id.tv_fake_back);
                ivFakeBack.setOnClickListener(this::onFakeBackClick);

                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        computeContentHeight());

                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

                parentLayout.addView(exerciseLayout, ADD_VIEW_INDEX, layoutParams);

            }
        }

        // 设置数据
        if (showCourseExercise) {
            LinearLayout ll_tips = exerciseLayout.findViewById(R.id.ll_tips);
            ConstraintLayout cl_menu = exerciseLayout.findViewById(R.id.cl_menu);
            if (ll_tips != null) {
                // Tips show only when the current video bean has a resource; the menu margin is
                // 30dp with tips and 40dp without.
                boolean hasResource = playerConfig.videoInfoBean != null && playerConfig.videoInfoBean.getResource() != null;
                ll_tips.setVisibility(hasResource ? View.VISIBLE : View.GONE);
                ((ConstraintLayout.LayoutParams) cl_menu.getLayoutParams()).topMargin = DisplayUtil.dip2px(hasResource ? 30 : 40);
            }

            VideoInfoBean videoInfoBean = playerConfig.videoInfoBean;

            TextView tv_next = exerciseLayout != null ? exerciseLayout.findViewById(R.id.tv_next) : null;
            TextView tv_auto_play = exerciseLayout != null ? exerciseLayout.findViewById(R.id.tv_auto_play) : null;
            TextView tv_start_exercise = exerciseLayout != null ? exerciseLayout.findViewById(R.id.tv_start_exercise) : null;
            TextView tv_restart_exercise = exerciseLayout != null ? exerciseLayout.findViewById(R.id.tv_restart_exercise) : null;

            if (tv_start_exercise != null) {
                tv_start_exercise.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_start_exercise.getPaint().setAntiAlias(true);
                tv_start_exercise.setOnClickListener((v) -> onStartExerciseClick(tv_auto_play, v));
            }

            if (tv_restart_exercise != null) {
                tv_restart_exercise.setOnClickListener(this::onReplayClick);
            }

            // 展示 || 自动播放
            if (videoInfoBean == null || !playerConfig.needSectionList || (!(videoInfoBean.getNext_video_info() != null && !TextUtils.isEmpty(videoInfoBean.getNext_video_info().getVideo_id())) && videoInfoBean.getNext_exam_info() == null)) {

                if (tv_next != null) {
                    tv_next.setVisibility(View.GONE);
                }

                if (tv_auto_play != null) {
                    tv_auto_play.setVisibility(View.GONE);
                }

                contractView.autoPlayerTimer(false, false, null, false);
                return;
            }

            if (tv_next != null) {
                tv_next.setVisibility(View.VISIBLE);
                tv_next.setOnClickListener((v) -> onNextClick(videoInfoBean, v));
                // The label reads next chapter only when a next video exists outside the current
                // chapter; a next exam alone reads next section.
                tv_next.setText(videoInfoBean.getNext_video_info() != null ? context.getString(videoInfoBean.getNext_video_info().isIs_same_chapter() ? R.string.continue_study_next_section : R.string.continue_study_next_chapter)
                        : context.getString(R.string.continue_study_next_section));
            }

            // 自动播放
            if (tv_auto_play != null && isCancelAutoPlay) {
                tv_auto_play.setVisibility(View.VISIBLE);
            }

            // The second argument is true when there is no next video or it is in the same
            // chapter; the label and isCancelAutoPlay are passed on whether or not the label was
            // shown.
            contractView.autoPlayerTimer(true, videoInfoBean.getNext_video_info() == null || videoInfoBean.getNext_video_info().isIs_same_chapter(), tv_auto_play, isCancelAutoPlay);

        }
    }


}
