/*
 * Shows a centered seek indicator while the user swipes horizontally on the video view, and
 * performs the seek when the swipe ends. init registers a left-swipe and a right-swipe listener on
 * the video view. Each listener accumulates a target time in milliseconds in pendingSeekPosition,
 * a field both listeners share, and passes it to setViewProgressValue, which draws the arrow icon,
 * the time text and the bar. init must run before any gesture arrives, because the listeners read
 * the controller and video view it stores.
 */
package com.alvevex.ytvip.widget.newplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.widget.aliplayer.TimeFormater;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoTimeUtils;

public class TorlevoPlayerProgressViewNew extends FrameLayout {

    private View rootView;

    private View progressLayout;
    private TextView gestureText;
    private ImageView gestureImage;
    private SeekBar seekBar;

    /**
     * Set by init; the listeners ask it whether controls are locked before acting.
     */
    private TorlevoPlayerMediaControllerNew mediaController;
    private TorlevoVideoView videoView;

    /**
     * 左右滑动时seek到的位置
     */
    private int pendingSeekPosition = 0;

    public TorlevoPlayerProgressViewNew(Context context) {
        this(context, null);
    }

    public TorlevoPlayerProgressViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorlevoPlayerProgressViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout as children and returns this view
        // itself, so the lookups in initViews search this layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.torlevo_player_media_center_progress, this);
        initViews();
    }

    private void initViews() {
        progressLayout = rootView.findViewById(R.id.rl_center_progress);
        gestureText = rootView.findViewById(R.id.gesture_text);
        gestureImage = rootView.findViewById(R.id.gesture_image);

        seekBar=rootView.findViewById(R.id.seek_bar);

        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.alivc_info_seekbar_bg_red_2);
        Drawable bar = ContextCompat.getDrawable(getContext(), R.drawable.shape_video_seek_thumb);
        seekBar.setProgressDrawable(progressDrawable);
        // Removing the thumb leaves the bar as a plain, non-draggable progress display.
        seekBar.setThumb(null);

    }

    /**
     * 隐藏
     */
    public void hide() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化
     *
     * @param torlevoVideoView
     * @param controller
     */
    public void init(TorlevoVideoView torlevoVideoView, TorlevoPlayerMediaControllerNew controller) {
        this.videoView = torlevoVideoView;
        this.mediaController = controller;

        torlevoVideoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isFullScreen, int slideStep, boolean isEnd) {
                // While locked, the gesture is ignored entirely, so pendingSeekPosition keeps
                // whatever value it had.
                if (mediaController.isLocked()) {
                    return;
                }
                // A value of 0 means no swipe is in progress, so the first callback of a swipe
                // seeds the target from the current playback position.
                if (pendingSeekPosition == 0) {
                    pendingSeekPosition = videoView.getCurrentPosition();
                }
                if (isEnd) {
                    // The -1 marker set during the swipe is turned back into a real position 0
                    // before seeking.
                    if (pendingSeekPosition < 0) {
                        pendingSeekPosition = 0;
                    }
                    videoView.seekTo(pendingSeekPosition);
                    // After playback has completed, seeking alone would not resume it, so playback
                    // is restarted explicitly.
                    if (videoView.isCompletedState()) {
                        videoView.start();
                    }
                    // Resetting to 0 makes the next swipe reseed from the player's position.
                    pendingSeekPosition = 0;
                } else {
                    // Each step moves the target back one second. For example, from 1500 with
                    // slideStep 2 it becomes -500, is replaced by -1, and on release becomes 0.
                    // Using -1 rather than 0 keeps the seeding check above from reloading the
                    // current position mid-swipe.
                    pendingSeekPosition -= 1000 * slideStep;
                    if (pendingSeekPosition <= 0) {
                        pendingSeekPosition = -1;// 当滑动至开头时,pendingSeekPosition为-1,直到手指松开都不在滑动
                    }
                }
                // Passing false for isAdvanced selects the rewind icon. On the final callback this
                // also hides the indicator.
                setViewProgressValue(pendingSeekPosition, videoView.getDuration(), isEnd, false);
                // Notifies other subscribers that a left swipe step happened. The payload is
                // empty.
                new RxManager().post(AppConstant.EVENT_GESTURE_LEFT,"");
            }
        });
        this.videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isFullScreen, int slideStep, boolean isEnd) {
                if (mediaController.isLocked()) {
                    return;
                }
                if (pendingSeekPosition == 0) {
                    pendingSeekPosition = videoView.getCurrentPosition();
                }
                if (isEnd) {
                    // Clamps the target so the seek never passes the end of the video.
                    if (pendingSeekPosition > videoView.getDuration()) {
                        pendingSeekPosition = videoView.getDuration();
                    }
                    // If the video already completed and the target equals the duration, neither
                    // branch runs, so no seek is made.
                    if (!videoView.isCompletedState()) {
                        videoView.seekTo(pendingSeekPosition);
                    } else if (videoView.isCompletedState() && !(pendingSeekPosition == videoView.getDuration())) {// 当视频播放完毕后不设置播放位置,除非视频的播放位置不在播放完毕时的位置
                        videoView.seekTo(pendingSeekPosition);
                        videoView.start();
                    }
                    pendingSeekPosition = 0;
                } else {
                    // Each step moves the target forward one second, capped at the duration. For
                    // example, with duration 60000 and target 59500, slideStep 1 gives 60000.
                    pendingSeekPosition += 1000 * slideStep;
                    if (pendingSeekPosition > videoView.getDuration()) {
                        pendingSeekPosition = videoView.getDuration();
                    }
                }
                // Passing true for isAdvanced selects the fast-forward icon.
                setViewProgressValue(pendingSeekPosition, videoView.getDuration(), isEnd, true);
                new RxManager().post(AppConstant.EVENT_GESTURE_RIGHT,"");
            }
        });
    }

    /**
     * 进度变化
     *
     * @param progress   进度
     * @param total      总长
     * @param isEnd      是否结束
     * @param isAdvanced 是否快进
     */
    public void setViewProgressValue(int progress, int total, boolean isEnd, boolean isAdvanced) {
        // The indicator stays visible while the finger moves and is hidden on the callback that
        // ends the gesture.
        if (isEnd) {
            progressLayout.setVisibility(View.GONE);
        } else {
            progressLayout.setVisibility(View.VISIBLE);
        }
        if (isAdvanced) {
            gestureImage.setImageResource(R.drawable.alivc_seek_forward);
        } else {
            gestureImage.setImageResource(R.drawable.alivc_seek_rewind);
        }

        // Clamping to 0..total makes the -1 rewind marker display as 0.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > total) {
            progress = total;
        }
        gestureText.setText(TorlevoTimeUtils.generateTime((long) progress));

        // Shows the position and the total together, both formatted from milliseconds.
        gestureText.setText(TimeFormater.formatMs((long) progress)+"/"+TimeFormater.formatMs(total));

        // Converts the position to a percentage of the bar. For example, 30000 of 120000 gives 25.
        // If total is 0, the float division gives NaN, which the int cast turns into 0.
        seekBar.setProgress((int) ((float) progress / total * 100F));
    }

}
