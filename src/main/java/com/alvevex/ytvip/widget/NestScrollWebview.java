/*
 * A WebView from the dsbridge library that acts as a nested-scrolling child. An enclosing
 * nested-scrolling parent can take vertical drag distance before or after the page scrolls.
 * onTouchEvent turns each move into dispatchNestedPreScroll and dispatchNestedScroll calls through
 * a NestedScrollingChildHelper. The other NestedScrollingChild methods just forward to that
 * helper. Touch coordinates given to the WebView are shifted by totalNestedOffset, the distance
 * the view has moved in its window during the current gesture.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import wendu.dsbridge.DWebView;

public class NestScrollWebview extends DWebView implements NestedScrollingChild {

    public static final String TAG = NestScrollWebview.class.getSimpleName();

    /**
     * The Y of the previous event, adjusted by how far the view itself moved, so the next delta
     * reflects only finger travel.
     */
    private int lastY;
    private NestedScrollingChildHelper childHelper;

    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    /**
     * Reset on each ACTION_DOWN and increased whenever the parent reports that the view moved on
     * screen.
     */
    private int totalNestedOffset;

    public NestScrollWebview(final Context context) {
        super(context);
        initHelper();
    }

    private void initHelper() {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }


    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }


    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }


    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }


    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }


    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }


    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }


    public boolean onTouchEvent(MotionEvent event) {
        boolean returnValue = false;

        // The WebView gets an offset copy, so the framework's original event is left unchanged.
        // The copy is recycled before returning.
        MotionEvent vtev = MotionEvent.obtain(event);

        final int action = MotionEventCompat.getActionMasked(event);

        if (action == MotionEvent.ACTION_DOWN) {
            totalNestedOffset = 0;
        }

        int y = (int) event.getY();

        vtev.offsetLocation(0, totalNestedOffset);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                // Both axes are requested, but only vertical deltas are dispatched below.
                startNestedScroll(SCROLL_AXIS_HORIZONTAL | SCROLL_AXIS_VERTICAL);
                returnValue = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which scrolls the content down. Example:
                // lastY 500 and y 480 give a deltaY of 20.
                int deltaY = lastY - y;

                // NestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    vtev.offsetLocation(0, scrollOffset[1]);
                    totalNestedOffset += scrollOffset[1];
                }

                int oldY = getScrollY();
                lastY = y - scrollOffset[1];
                // The page scroll is clamped at 0, so at the top a downward pull leaves the delta
                // unconsumed. Example: scrollY 10 and deltaY -30 give newScrollY 0, dyConsumed -10
                // and dyUnconsumed -20, which is offered to the parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                // 子view消费的y轴距离
                int dyConsumed = newScrollY - oldY;
                // 子view未消费的y轴距离
                int dyUnconsumed = deltaY - dyConsumed;

                // NestedScroll
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastY -= scrollOffset[1];
                    vtev.offsetLocation(0, scrollOffset[1]);
                    totalNestedOffset += scrollOffset[1];
                }

                // When the parent took any part of the move, the WebView does not scroll this
                // frame.
                if (scrollConsumed[1] != 0 || scrollOffset[1] != 0) {
                    break;
                }

                returnValue = super.onTouchEvent(vtev);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A second finger, a lift or a cancel ends the nested scroll before the WebView
                // handles the event.
                stopNestedScroll();
                returnValue = super.onTouchEvent(vtev);
                break;
        }
        vtev.recycle();
        return returnValue;
    }


    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    public NestScrollWebview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    /**
     * defStyle is not passed on; the two-argument super constructor is used.
     */
    public NestScrollWebview(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs);
        initHelper();
    }

}
