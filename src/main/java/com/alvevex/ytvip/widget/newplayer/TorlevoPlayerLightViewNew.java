/*
 * Shows a brightness overlay for a video view. init() binds the video view and media controller
 * and registers the left-side up/down gesture listeners, which step brightness by 5 within 0..100
 * and update the overlay. When a gesture reports withBroadcast, the overlay is hidden and the
 * OnBrightnessChangeListener is notified instead. init must run before any gesture arrives,
 * because the brightness methods use videoView and mediaController directly. The view's context
 * must be an Activity, since it is cast to one for every brightness read and write.
 */
package com.alvevex.ytvip.widget.newplayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.alvevex.ytvip.R;

/**
 * 亮度手势滑动时显示的view
 */
public class TorlevoPlayerLightViewNew extends FrameLayout {
    private View rootView;
    private RelativeLayout lightLayout;
    private TextView lightText;
    private ImageView lightIcon;

    private OnBrightnessChangeListener brightnessChangeListener;
    private TorlevoVideoView videoView;
    private TorlevoPlayerMediaControllerNew mediaController;

    public TorlevoPlayerLightViewNew(Context context) {
        this(context, null);
    }

    public TorlevoPlayerLightViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorlevoPlayerLightViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the layout directly, so rootView is this view
        // and findViews can look up the children.
        rootView = LayoutInflater.from(context).inflate(R.layout.torlevo_player_media_center_light, this);
        findViews();
    }

    private void findViews() {
        lightLayout = (RelativeLayout) rootView.findViewById(R.id.rl_center_light);
        lightText = (TextView) rootView.findViewById(R.id.tv_light);
        lightIcon = (ImageView) rootView.findViewById(R.id.iv_light);
    }

    /**
     * 增加屏幕亮度
     */
    private void increaseBrightness(boolean isGesture, boolean withBroadcast) {
        if (mediaController.isLocked()) {
            return;
        }
        int result = videoView.getBrightness((Activity) getContext()) + 5;
        if (result > 100) {
            result = 100;
        }
        videoView.setBrightness((Activity) getContext(), result);
        setViewLightValue(result, withBroadcast);
    }

    /**
     * 减低屏幕亮度
     */
    private void decreaseBrightness(boolean isGesture, boolean withBroadcast) {
        if (mediaController.isLocked()) {
            return;
        }
        int result = videoView.getBrightness((Activity) getContext()) - 5;
        if (result < 0) {
            result = 0;
        }
        videoView.setBrightness((Activity) getContext(), result);
        setViewLightValue(result, withBroadcast);
    }

    /**
     * 隐藏该view
     */
    public void hide() {
        if (lightLayout != null) {
            lightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定播放器并设置左侧手势的亮度调节
     *
     * @param videoView       播放器
     * @param mediaController 播放器控制器
     */
    public void init(TorlevoVideoView videoView, TorlevoPlayerMediaControllerNew mediaController) {
        this.videoView = videoView;
        this.mediaController = mediaController;
        videoView.setOnGestureLeftUpListener((isGesture, withBroadcast) -> increaseBrightness(isGesture, withBroadcast));
        this.videoView.setOnGestureLeftDownListener((isGesture, withBroadcast) -> decreaseBrightness(isGesture, withBroadcast));
    }

    /**
     * 设置亮度调节监听器
     *
     * @param brightnessChangeListener 亮度调节监听器
     */
    public void setOnBrightnessChangeListener(OnBrightnessChangeListener brightnessChangeListener) {
        this.brightnessChangeListener = brightnessChangeListener;
    }

    /**
     * 根据参数设置该view的可见性和显示的亮度
     *
     * @param value         亮度（0-100）
     * @param withBroadcast 为true时隐藏该view并让亮度调节监听器发送通知，否则显示该view
     */
    public void setViewLightValue(int value, boolean withBroadcast) {
        if (withBroadcast) {
            lightLayout.setVisibility(View.GONE);
            if (brightnessChangeListener != null) {
                brightnessChangeListener.OnBrightnessChange(value + "");
            }
        } else {
            lightLayout.setVisibility(View.VISIBLE);
            lightIcon.setImageResource(value == 0 ? R.drawable.alivc_brightness_mute : R.drawable.alivc_brightness_unmute);
        }

        // The percentage text is updated in both branches, even when the overlay has just been
        // hidden.
        lightText.setText(value + "%");
    }

    /**
     * 亮度调节监听器
     */
    public interface OnBrightnessChangeListener {
        void OnBrightnessChange(String brightness);
    }

}
