/*
 * Shows a centered volume indicator for the video view's right-up and right-down gestures and
 * applies each change to the player. init registers both listeners, which move the volume by 10
 * within 0 to 100 and pass the result to setViewVolumeValue. During a gesture that method shows
 * the icon and percentage. On the final callback it hides the indicator and reports the value to
 * the optional OnSoundChangeListener. init must run before gestures arrive, because the listeners
 * use the controller it stores.
 */
package com.alvevex.ytvip.widget.newplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.alvevex.ytvip.R;

public class TorlevoPlayerVolumeViewNew extends FrameLayout {

    private View rootView;

    private RelativeLayout volumeLayout;
    private TextView volumeText;
    private ImageView volumeImage;

    /**
     * Set by init and queried for its lock state before every volume change.
     */
    private TorlevoPlayerMediaControllerNew mediaController;
    private TorlevoVideoView videoView;
    private OnSoundChangeListener soundChangeListener;

    public TorlevoPlayerVolumeViewNew(Context context) {
        this(context, null);
    }

    public TorlevoPlayerVolumeViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorlevoPlayerVolumeViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.torlevo_player_media_center_volume, this);
        initViews();
    }

    private void initViews() {
        volumeLayout = rootView.findViewById(R.id.rl_center_volume);
        volumeText = rootView.findViewById(R.id.tv_volume);
        volumeImage = rootView.findViewById(R.id.iv_volume);
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (volumeLayout != null) {
            volumeLayout.setVisibility(View.GONE);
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
        torlevoVideoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isFullScreen, boolean isEnd) {
                // A locked controller blocks volume changes, including the final callback that
                // would notify the listener.
                if (mediaController.isLocked()) {
                    return;
                }
                // Raises by 10 and caps at 100. For example, 95 becomes 100.
                int volume = videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                // The player volume is changed before the view is updated, so the displayed value
                // matches what was applied.
                videoView.setVolume(volume);
                setViewVolumeValue(volume, isEnd);
            }
        });
        this.videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isFullScreen, boolean isEnd) {
                if (mediaController.isLocked()) {
                    return;
                }
                // Lowers by 10 and floors at 0. For example, 5 becomes 0.
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);
                setViewVolumeValue(volume, isEnd);
            }
        });
    }

    /**
     * Holds a single listener; a new call replaces the previous one. Passing null is allowed,
     * because the listener is checked before use.
     */
    public void setOnSoundChangeListener(OnSoundChangeListener listener) {
        this.soundChangeListener = listener;
    }

    /**
     * 音量改变
     *
     * @param volume
     * @param isEnd
     */
    public void setViewVolumeValue(int volume, boolean isEnd) {
        // Only the final callback of a gesture hides the indicator and reports the volume, so the
        // listener fires once per gesture rather than per step.
        if (isEnd) {
            volumeLayout.setVisibility(View.GONE);

            if (soundChangeListener != null) {
                // The volume is sent as a decimal string without a percent sign. For example, 40
                // is sent as "40".
                soundChangeListener.OnSoundChange(volume + "");
            }

        } else {
            volumeLayout.setVisibility(View.VISIBLE);
            // The mute icon is used only when the volume is exactly 0.
            volumeImage.setImageResource(volume == 0 ?
                    R.drawable.alivc_volume_mute : R.drawable.alivc_volume_unmute);

        }

        // The text is updated in both branches, so it already holds the last value when the
        // indicator is shown again.
        volumeText.setText(volume + "%");
    }

    /**
     * Receives the final volume from 0 to 100 as a string.
     */
    public interface OnSoundChangeListener{
        void OnSoundChange(String sound);
    }


}
