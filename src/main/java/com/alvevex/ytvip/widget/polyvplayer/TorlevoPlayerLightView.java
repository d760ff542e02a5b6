/*
 * Applies and shows brightness changes driven by the video view's left up and left down gesture
 * callbacks. init stores the video view and controller and registers both listeners; each one
 * returns early while the controller reports the screen locked, otherwise it steps brightness by
 * 5, clamps it to 0..100, applies it to the hosting Activity through the video view, and calls
 * setViewLightValue. Outside full screen that method shows the center panel with the value and an
 * icon; in full screen it keeps the panel hidden and passes the value to the registered listener
 * instead. hide clears the panel.
 */
package com.alvevex.ytvip.widget.polyvplayer;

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
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.alvevex.ytvip.R;

/**
 * <p>Description:   亮度调节控件</p>
 *
 * @see TorlevoPlayerMediaController
 */

public class TorlevoPlayerLightView extends FrameLayout {
    // <editor-fold defaultstate="collapsed" desc="变量">

    // view
    private View rootView;
    // 中间亮度调节的控件
    private RelativeLayout centerLightLayout;
    // 中间亮度值
    private TextView lightText;
    /**
     * Shows the mute image at zero and the unmute image at any other value.
     */
    private ImageView lightIcon;

    // 对应的PolyvVideoView
    private TorlevoVideoView videoView;
    //亮度监听器
    private TorlevoPlayerLightView.OnBrightnessChangeListener brightnessListener;
    //顶层的视图
    private TorlevoPlayerMediaController mediaController;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="构造器">

    public TorlevoPlayerLightView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造中的初始化操作，包括涉及到的view的创建
     */
    public TorlevoPlayerLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to this FrameLayout, and the
        // returned rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.torlevo_player_media_center_light, this);
        bindViews();
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="私有方法">

    /**
     * 关联相关的view
     */
    private void bindViews() {
        // These ids must be in torlevo_player_media_center_light, since setViewLightValue uses the
        // fields without null checks.
        centerLightLayout = rootView.findViewById(R.id.rl_center_light);
        lightText = rootView.findViewById(R.id.tv_light);
        lightIcon = rootView.findViewById(R.id.iv_light);
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="接口">

    /**
     * 此接口回调可以给activity提供调节亮度的值<br>
     * 当播放时有滑动屏幕调整亮度操作时，此接口就会被调用
     */
    public interface OnBrightnessChangeListener {
        /**
         * 当播放时有滑动屏幕调整亮度时，此方法就会被调用
         *
         * @param brightness 调整后的亮度
         */
        void OnBrightnessChange(String brightness);
    }
// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="对外方法">

    /**
     * 隐藏亮度调节的视图
     */
    public void hide() {
        // findViewById yields null when the layout lacks the id, so hide tolerates a missing
        // panel.
        if (centerLightLayout != null) {
            centerLightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化view
     *
     * @param videoView    对应的播放器
     * @param mediaController playerMediaController
     */
    public void init(TorlevoVideoView videoView, TorlevoPlayerMediaController mediaController) {
        // The controller must be non-null before any gesture arrives, since both callbacks call
        // isLocked without a check.
        this.videoView = videoView;
        this.mediaController = mediaController;
        this.videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {

            @Override
            public void callback(boolean isHorizontalScrolling, boolean isFirstTouchFullscreen) {
                if (TorlevoPlayerLightView.this.mediaController.isLocked()) { // 屏幕锁定时不允许拖动
                    return;
                }
                // The view's context must be an Activity or the cast throws. Example: brightness
                // 98 + 5 = 103, which is clamped to 100.
                int target = TorlevoPlayerLightView.this.videoView.getBrightness((Activity) getContext()) + 5;
                if(target > 100) {
                    target = 100;
                }
                TorlevoPlayerLightView.this.videoView.setBrightness((Activity) getContext(), target);
                setViewLightValue(target, isFirstTouchFullscreen);

            }
        });
        this.videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {

            @Override
            public void callback(boolean isHorizontalScrolling, boolean isFirstTouchFullscreen) {
                if (TorlevoPlayerLightView.this.mediaController.isLocked()) { // 屏幕锁定时不允许拖动
                    return;
                }
                // Example: brightness 3 - 5 = -2, which is clamped to 0, and 0 also selects the
                // mute icon.
                int target = TorlevoPlayerLightView.this.videoView.getBrightness((Activity) getContext()) - 5;
                if(target < 0) {
                    target = 0;
                }
                TorlevoPlayerLightView.this.videoView.setBrightness((Activity) getContext(), target);
                setViewLightValue(target, isFirstTouchFullscreen);
            }
        });
    }

    /**
     * 设置亮度调节监听器
     *
     * @param l 亮度监听器
     */
    public void setOnBrightnessChangeListener(TorlevoPlayerLightView.OnBrightnessChangeListener l) {
        // Null is allowed; setViewLightValue checks for it before notifying.
        brightnessListener = l;
    }

    /**
     * light arrives in 0..100 from the gesture callbacks; each branch fixes the panel's visibility
     * on every call.
     */
    public void setViewLightValue(int light, boolean isFullscreen) {
        if (isFullscreen) { // 全屏
            // 全屏后不用显示弹框，改为通知监听器
            centerLightLayout.setVisibility(View.GONE);
            if (brightnessListener != null) {
                // The listener gets the bare number, for example "45", while the text view shows
                // "45%".
                brightnessListener.OnBrightnessChange(light + "");
            }

        } else { // 非全屏
            centerLightLayout.setVisibility(View.VISIBLE);
            lightIcon.setImageResource(0 == light ? R.drawable.alivc_brightness_mute: R.drawable.alivc_brightness_unmute);
        }
        // 显示亮度值
        lightText.setText(light + "%");
    }
    // </editor-fold>
}
