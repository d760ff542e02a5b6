package com.syvonix.lib.applet.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 屏幕方向变化时通知监听者的布局
 */
public class OrientationListenLayout extends FrameLayout {

    public interface OnOrientationChangedListener {
        void onOrientationChanged(int orientation);
    }

    private OnOrientationChangedListener listener;
    private int orientation;

    public OrientationListenLayout(Context context) {
        this(context, null);
    }

    public OrientationListenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        orientation = context.getResources().getConfiguration().orientation;
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation;
            if (listener != null) {
                listener.onOrientationChanged(orientation);
            }
        }
    }
}
