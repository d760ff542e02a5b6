/*
 * Extends SwipeRefreshLayout so that a mostly horizontal drag over the embedded list is left to
 * the child view and does not start a refresh. For each gesture, onInterceptTouchEvent adds up the
 * absolute x and y movement since ACTION_DOWN and compares the two totals on every move.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * 智能下拉刷新组件（通常作为父容器， 将rv嵌入， 需要滑动时不通知系统来拦截）
 *
 */
class SmartSwipeRefreshLayout : SwipeRefreshLayout {
    /**
     * These totals cover the whole gesture and are reset on every ACTION_DOWN, while lastX and
     * lastY hold the previous event position.
     */
    private var totalDx = 0f
    private var totalDy = 0f
    private var lastX = 0f
    private var lastY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                totalDx = 0f
                totalDy = 0f
                lastX = event.x
                lastY = event.y
                super.onInterceptTouchEvent(event)
                super.onInterceptTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                val curX = event.x
                val curY = event.y
                // Absolute values keep back-and-forth motion from cancelling out. For example,
                // moves of +6 and then -4 in x add 10 to totalDx, not 2.
                val dx = abs(curX - lastX)
                val dy = abs(curY - lastY)
                totalDx += dx
                totalDy += dy
                lastX = curX
                lastY = curY

                // 横向滑动为主时不拦截，交给子视图处理
                if (totalDx > totalDy) {
                    // For example, totals of dx 10 and dy 4 return false here. A tie or a mostly
                    // vertical drag goes on to the normal refresh interception.
                    return false
                }
                super.onInterceptTouchEvent(event)
            }
            else -> super.onInterceptTouchEvent(event)
        }
    }
}
