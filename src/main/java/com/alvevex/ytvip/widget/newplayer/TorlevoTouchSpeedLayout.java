/*
 * Overlay that indicates double-speed playback. It inflates its layout into itself at construction
 * and starts its icon's frame animation once. Callers toggle its visibility with show and hide,
 * and switch its label between a loading text and the speed text with updateStatus.
 */
package com.alvevex.ytvip.widget.newplayer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

/**
 * 视频2倍速播放状态显示
 */
public class TorlevoTouchSpeedLayout extends FrameLayout {
    /**
     * Package-visible label that updateStatus rewrites.
     */
    TextView statusText;

    public TorlevoTouchSpeedLayout(@NonNull Context context) {
        this(context, null);
    }

    public TorlevoTouchSpeedLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorlevoTouchSpeedLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.torlevo_player_touch_speed_layout, this, true);
        ImageView ffView = (ImageView) findViewById(R.id.ff_view);
        statusText = (TextView) findViewById(R.id.ff_status_text);
        statusText.setText("2倍速播放中");
        // The cast requires the icon's drawable to be an AnimationDrawable; any other drawable
        // throws ClassCastException during construction.
        AnimationDrawable animationDrawable = (AnimationDrawable) ffView.getDrawable();
        // The animation starts once and keeps running, because hide and show only change
        // visibility.
        animationDrawable.start();
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    /**
     * true shows "loading"; false restores the same speed label set in initViews.
     */
    public void updateStatus(boolean loading) {
        statusText.setText(loading ? "loading" : "2倍速播放中");
    }
}
