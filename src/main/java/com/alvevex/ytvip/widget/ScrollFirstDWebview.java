/*
 * Keeps a touch gesture inside this DWebView by asking the parent not to intercept on each
 * finger-down, then lets the parent intercept again once the page's own scroll is clamped at an
 * edge.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import wendu.dsbridge.DWebView;

/**
 * 滑动后禁止父控件拦截
 */
public class ScrollFirstDWebview extends DWebView {

    public ScrollFirstDWebview(Context context) {
        super(context);
    }

    public ScrollFirstDWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (clampedX || clampedY) {
            // Clamping on either axis means the page could not move further that way, so the
            // enclosing view is allowed to intercept the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
