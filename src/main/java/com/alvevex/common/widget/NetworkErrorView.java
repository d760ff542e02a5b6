package com.alvevex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alvevex.common.R;

/**
 * Network error page with a retry button (layout view_netword_error, button tv_try_again). It
 * starts hidden unless the layout sets its visibility.
 */
public class NetworkErrorView extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public NetworkErrorView(Context context) {
        this(context, null);
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_netword_error, this, true);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "visibility") == null) {
            setVisibility(GONE);
        }
        setClickable(true);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setBackGroundRes(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * listener runs when the retry button is clicked.
     */
    public void tryAgain(View.OnClickListener listener) {
        View retry = findViewById(R.id.tv_try_again);
        if (retry != null) {
            retry.setOnClickListener(listener);
        }
    }
}
