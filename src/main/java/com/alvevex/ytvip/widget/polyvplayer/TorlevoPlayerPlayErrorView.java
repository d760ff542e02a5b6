package com.alvevex.ytvip.widget.polyvplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Covers the player after a playback error: the error code, a retry button and a button to
 * switch the line.
 */
public class TorlevoPlayerPlayErrorView extends FrameLayout {

    public interface IRetryPlayListener {
        void onRetry(int errorCode);
    }

    public interface RetryPlayListener extends IRetryPlayListener {
    }

    public interface IShowBackViewListener {
        void onBack();
    }

    public interface ISwitchRouteListener {
        void onSwitchRoute();
    }

    private final TextView messageView;
    private final TextView retryView;
    private final TextView switchRouteView;
    private IRetryPlayListener retryPlayListener;
    private IShowBackViewListener showBackViewListener;
    private ISwitchRouteListener switchRouteListener;
    private int errorCode;

    public TorlevoPlayerPlayErrorView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerPlayErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorlevoPlayerPlayErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setClickable(true);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        content.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(buttons);

        retryView = makeButton(context, "重试");
        retryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (retryPlayListener != null) {
                    retryPlayListener.onRetry(errorCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        buttons.addView(retryView);

        switchRouteView = makeButton(context, "切换线路");
        switchRouteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchRouteListener != null) {
                    switchRouteListener.onSwitchRoute();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        switchRouteView.setVisibility(GONE);
        buttons.addView(switchRouteView);

        setVisibility(GONE);
    }

    private TextView makeButton(Context context, String text) {
        TextView button = new TextView(context);
        int padH = dp(16);
        int padV = dp(6);
        button.setPadding(padH, padV, padH, padV);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        lp.leftMargin = dp(8);
        lp.rightMargin = dp(8);
        button.setLayoutParams(lp);
        return button;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void show(int errorCode, TorlevoVideoView videoView) {
        this.errorCode = errorCode;
        messageView.setText("视频播放失败，请重试（错误码：" + errorCode + "）");
        switchRouteView.setVisibility(switchRouteListener != null ? VISIBLE : GONE);
        setVisibility(VISIBLE);
        if (showBackViewListener != null) {
            showBackViewListener.onBack();
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setRetryPlayListener(IRetryPlayListener listener) {
        this.retryPlayListener = listener;
    }

    public void setShowRouteViewListener(IShowBackViewListener listener) {
        this.showBackViewListener = listener;
    }

    public void setSwitchRouteListener(ISwitchRouteListener listener) {
        this.switchRouteListener = listener;
    }
}
