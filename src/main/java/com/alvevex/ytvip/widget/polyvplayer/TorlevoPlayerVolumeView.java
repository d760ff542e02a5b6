/*
 * Shows a centered volume indicator over a TorlevoVideoView and lets vertical gestures on the
 * right side step its volume. init() must be called before gestures have any effect: it stores the
 * video view and controller and registers up and down listeners, which both do nothing while the
 * controller is locked. Each step changes the volume by 10 within 0 to 100, writes it to the video
 * view, then calls setViewVolumeValue. That method either hides the indicator and reports the
 * value to the optional OnSoundChangeListener, or shows the indicator with a mute or unmute icon.
 */
package com.alvevex.ytvip.widget.polyvplayer;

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

public class TorlevoPlayerVolumeView extends FrameLayout {

    // <editor-fold defaultstate="collapsed" desc="变量">
    // 界面相关
    private View rootView;
    private RelativeLayout centerVolumeLayout;
    private TextView volumeText;
    private ImageView volumeIcon;
    private TorlevoVideoView videoView;

    // 监听器相关
    private OnSoundChangeListener soundChangeListener;

    // 其它
    private TorlevoPlayerMediaController mediaController;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="构造器">

    public TorlevoPlayerVolumeView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorlevoPlayerVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as root attaches the layout to this view and returns this view, so rootView
        // is the view itself and initViews searches its inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.torlevo_player_media_center_volume, this);
        initViews();
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="初始化">

    private void initViews() {
        centerVolumeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_center_volume);
        volumeText = (TextView) rootView.findViewById(R.id.tv_volume);
        volumeIcon = (ImageView) rootView.findViewById(R.id.iv_volume);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="初始化、刷新界面">
    public void hide() {
        if (centerVolumeLayout != null) {
            centerVolumeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定视频视图与控制器，并设置右侧上下手势调节音量（每次 10）的监听
     */
    public void init(TorlevoVideoView videoView, TorlevoPlayerMediaController mediaController) {
        this.videoView = videoView;
        this.mediaController = mediaController;
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isMoved, boolean isRightDownValid) {
                // The controller given to init() is read on every gesture, so it must not be null;
                // a locked player ignores the gesture and leaves the volume unchanged.
                if (TorlevoPlayerVolumeView.this.mediaController.isLocked()) {
                    return;
                }
                // Steps up by 10 and clamps at 100; for example, a volume of 95 gives 105, which
                // is cut to 100.
                int currentVolume = TorlevoPlayerVolumeView.this.videoView.getVolume() + 10;
                if (currentVolume > 100) {
                    currentVolume = 100;
                }
                TorlevoPlayerVolumeView.this.videoView.setVolume(currentVolume);
                setViewVolumeValue(currentVolume, isRightDownValid);
            }
        });
        this.videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isMoved, boolean isRightDownValid) {
                if (TorlevoPlayerVolumeView.this.mediaController.isLocked()) {
                    return;
                }
                // Mirrors the up step: a volume of 5 gives -5, which is clamped to 0 and, when the
                // indicator is shown, selects the mute icon.
                int currentVolume = TorlevoPlayerVolumeView.this.videoView.getVolume() - 10;
                if (currentVolume < 0) {
                    currentVolume = 0;
                }
                TorlevoPlayerVolumeView.this.videoView.setVolume(currentVolume);
                setViewVolumeValue(currentVolume, isRightDownValid);
            }
        });
    }

    public void setViewVolumeValue(int value, boolean isRightDownValid) {
        // A true flag hides the indicator and sends the value as a decimal string to the listener,
        // if one is set; a false flag shows the indicator instead.
        if (isRightDownValid) {
            centerVolumeLayout.setVisibility(View.GONE);
            if (soundChangeListener != null) {
                soundChangeListener.OnSoundChange(value + "");
            }
        } else {
            centerVolumeLayout.setVisibility(View.VISIBLE);
            volumeIcon.setImageResource(value == 0 ? R.drawable.alivc_volume_mute
                    : R.drawable.alivc_volume_unmute);
        }

        // The percentage text is updated in both branches, so it is already current when the
        // indicator is next shown.
        volumeText.setText(value + "%");
    }

    public void setOnSoundChangeListener(OnSoundChangeListener onSoundChangeListener) {
        this.soundChangeListener = onSoundChangeListener;
    }

    public interface OnSoundChangeListener {
        void OnSoundChange(String soundValue);
    }
    // </editor-fold>
}
