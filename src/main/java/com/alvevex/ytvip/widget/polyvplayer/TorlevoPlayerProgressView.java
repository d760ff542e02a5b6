/*
 * Shows a centered seek overlay while the user swipes horizontally on a Torlevo video view. init
 * registers left and right swipe callbacks. They take the current playback position as the
 * starting target and add up the target in seekPosition across one gesture. When the gesture ends
 * they seek, restarting playback if the video had finished. Each callback repaints the overlay
 * through setViewProgressValue and posts a gesture event; swipes are ignored while the media
 * controller reports locked.
 */
package com.alvevex.ytvip.widget.polyvplayer;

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

public class TorlevoPlayerProgressView extends FrameLayout {
    //根视图
    private View rootView;
    //手势视图
    private View centerProgressView;
    private TextView gestureText;
    private ImageView gestureImage;
    private SeekBar seekBar;
    /**
     * seek时需要在{@link IPolyvOnGestureSwipeLeftListener#callback(boolean,  int,  boolean)}和
     * {@link IPolyvOnGestureSwipeRightListener#callback(boolean,  int,  boolean)}累加之前偏移位置
     * <p>
     * 当快退到0时, 不再累加偏移值, 避免偏移值计算错误
     */
    private int seekPosition = 0;
    private TorlevoVideoView videoView;
    private TorlevoPlayerMediaController mediaController;
    public TorlevoPlayerProgressView(Context context) {
        this(context,  null);
    }
    public TorlevoPlayerProgressView(Context context,  AttributeSet attrs) {
        this(context, attrs,  0);
    }
    public TorlevoPlayerProgressView(Context context,  AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.torlevo_player_media_center_progress, this);
        bindViews();
    }
    private void bindViews() {
        centerProgressView = rootView.findViewById(R.id.rl_center_progress);
        gestureText = (TextView) rootView.findViewById(R.id.gesture_text);
        gestureImage = (ImageView) rootView.findViewById(R.id.gesture_image);
        seekBar= (SeekBar) rootView.findViewById(R.id.seek_bar);
        // Removes the thumb, so the bar only displays progress.
        Drawable bg = ContextCompat.getDrawable(getContext(), R.drawable.alivc_info_seekbar_bg_red_2);
        Drawable thumb = ContextCompat.getDrawable(getContext(), R.drawable.shape_video_seek_thumb);
        seekBar.setProgressDrawable(bg);
        seekBar.setThumb(null);
    }
    public void hide() {
        if (centerProgressView != null) {
            centerProgressView.setVisibility(View.GONE);
        }
    }
    /**
     * Both callbacks read mediaController on every swipe, so it must not be null.
     */
    public void init(final TorlevoVideoView videoView,  TorlevoPlayerMediaController mediaController) {
        this.videoView = videoView;
        this.mediaController = mediaController;
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isStart,  int deltaRate,  boolean isEnd) {
                if (TorlevoPlayerProgressView.this.mediaController.isLocked()) {
                    return;
                }
                // Zero means no gesture is in progress, so the first callback starts the target at
                // the current playback position.
                if (seekPosition == 0) {
                    seekPosition = videoView.getCurrentPosition();
                }
                if (isEnd) {
                    // A stored -1 becomes 0 before seeking. Resetting the field to 0 afterwards
                    // readies it for the next gesture.
                    if (seekPosition < 0) {
                        seekPosition = 0;
                    }
                    videoView.seekTo(seekPosition);
                    if (videoView.isCompletedState()) {
                        videoView.start();
                    }
                    seekPosition = 0;
                } else {
                    // Each step moves back deltaRate seconds: from 5,000 ms a delta of 3 gives
                    // 2,000, another 3 gives -1,000, stored as -1. Keeping -1 rather than 0 stops
                    // the next callback from restarting at the playback position.
                    seekPosition = seekPosition - deltaRate * 1000;
                    if (seekPosition <= 0) {
                        seekPosition = -1;
                    }
                }
                // At gesture end, isEnd hides the overlay, and the position passed has already
                // been reset to 0.
                setViewProgressValue(seekPosition,
                        videoView.getDuration(),  isEnd,  false);
                // An event is posted on every callback, including the final one.
                RxManager rxManager = new RxManager();
                rxManager.post(AppConstant.EVENT_GESTURE_LEFT, "");

            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isStart,  int deltaRate,  boolean isEnd) {
                if (TorlevoPlayerProgressView.this.mediaController.isLocked()) {
                    return;
                }
                if (seekPosition == 0) {
                    seekPosition = videoView.getCurrentPosition();
                }
                if (isEnd) {
                    if (seekPosition > videoView.getDuration()) {
                        seekPosition = videoView.getDuration();
                    }
                    // A finished video is sought and restarted only when the target is before the
                    // end, so dragging all the way to the end leaves it finished.
                    if (!videoView.isCompletedState()) {
                        videoView.seekTo(seekPosition);
                    } else if (videoView.isCompletedState() && seekPosition != videoView.getDuration()) {
                        videoView.seekTo(seekPosition);
                        videoView.start();
                    }
                    seekPosition = 0;
                } else {
                    // Forward steps are clamped to the duration during the drag and again at the
                    // end.
                    seekPosition = seekPosition + deltaRate * 1000;
                    if (seekPosition > videoView.getDuration()) {
                        seekPosition = videoView.getDuration();
                    }
                }
                setViewProgressValue(seekPosition,  videoView.getDuration(),  isEnd,  true);
                RxManager rxManager = new RxManager();
                rxManager.post(AppConstant.EVENT_GESTURE_RIGHT, "");
            }
        });
    }
    /**
     * isHide hides the overlay, and isSeekForward picks the forward or rewind icon. The position
     * is clamped to 0..duration, and the text ends up as the formatted position/duration, because
     * the second setText replaces the first.
     */
    public void setViewProgressValue(int position, int duration,  boolean isHide,  boolean isSeekForward){
        if (isHide) {
            centerProgressView.setVisibility(GONE);
        } else {
            centerProgressView.setVisibility(VISIBLE);
        }
        if (isSeekForward) {
           gestureImage.setImageResource(R.drawable.alivc_seek_forward);
        } else {
            gestureImage.setImageResource(R.drawable.alivc_seek_rewind);
        }
        if (position < 0) {
            position = 0;
        }
        if (position > duration) {
            position = duration;
        }
        gestureText.setText(TorlevoTimeUtils.generateTime(position));
        gestureText.setText(TimeFormater.formatMs(position) +"/"+ TimeFormater.formatMs(duration));
        // Float division gives the percent: 30,000 of 120,000 gives 25. With duration 0 the
        // position clamps to 0, and 0f/0 is NaN, which casts to 0.
        seekBar.setProgress((int)((float) position / duration*100));
    }
}
