/*
 * Lets a RecyclerView scroll while keeping taps and multi-touch away from its items. Returning
 * true from onInterceptTouchEvent routes the rest of the stream to the empty onTouchEvent, so
 * intercepted events are dropped.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

class OnlyScrollTouchInterceptor(context: Context) : RecyclerView.OnItemTouchListener {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()

    private var downX: Float = 0f
    private var downY: Float = 0f
    private var downTime: Long = 0L

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Any second pointer is intercepted, so multi-finger gestures never reach the item views.
        if (e.pointerCount > 1) {
            return true
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                downTime = SystemClock.uptimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                // Squared distances avoid a square root; with touchSlop 8, a move of dx 6 and dy 6
                // gives 72, which is over 64, so it is left to RecyclerView's own scrolling.
                if (dx * dx + dy * dy > touchSlop * touchSlop) {
                    return false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                SystemClock.uptimeMillis()
                val dx = e.x - downX
                val dy = e.y - downY
                // A release within the slop counts as a tap and is intercepted; dx 3 and dy 4 give
                // 25, which is under 64.
                if (dx * dx + dy * dy < touchSlop * touchSlop) {
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
