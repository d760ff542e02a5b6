/*
 * Reports after every scroll change whether the vertical offset is at the top, through an optional
 * OnTopListener. It also asks the parent not to intercept from finger-down, and releases that
 * request when the page is clamped at an edge or the gesture ends or is cancelled.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import wendu.dsbridge.DWebView;

/**
 * 监听 y轴是否滚动到顶部
 */
public class ScrollListenerDWebview extends DWebView {
    /**
     * Null until setOnTopListener is called; while null, scroll changes are not reported.
     */
    private OnTopListener onTopListener;

    public void setOnTopListener(OnTopListener onTopListener) {
        this.onTopListener = onTopListener;
    }

    public ScrollListenerDWebview(Context context) {
        super(context);
    }

    public ScrollListenerDWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTopListener{
        void hasTop(boolean top);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onTopListener!=null){
            // y is the new vertical offset and y <= 0 counts as top: y = 0 gives true, y = 12
            // gives false.
            onTopListener.hasTop(y<=0);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (clampedX || clampedY) {
            // The ViewGroup implementation also forwards the request up the parent chain, so
            // clamping on either axis frees the parent to intercept.
            super.requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            super.requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Releasing on up or cancel keeps the claim made on down from outlasting the gesture.
            super.requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(ev);
    }
}
