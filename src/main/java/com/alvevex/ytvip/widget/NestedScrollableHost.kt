/*
 * Wraps a single scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * pager may take the touch stream. onInterceptTouchEvent feeds every event to handleTouchEvent,
 * which finds the nearest ViewPager2 ancestor and checks whether the child can scroll along the
 * pager's axis. It then toggles requestDisallowInterceptTouchEvent, which propagates up the parent
 * chain. All decisions rest on the down position stored in lastTouchX and lastTouchY.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

open class NestedScrollableHost : FrameLayout {

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only the first child is considered; with no children every scroll check is false and events
     * pass straight through.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) {
                v = v.parent
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive drag delta moves content toward its start, so it maps to direction -1;
        // dragging right by 20 checks canScrollHorizontally(-1).
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values; any other
            // value throws.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // 子 View 不能在当前方向上滚动 -> 直接放行
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = e.x
                lastTouchY = e.y
                // Blocks the pager at once so it cannot claim the gesture before the direction is
                // known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Measured from the down point rather than the previous move, because the
                // last-touch fields change only on ACTION_DOWN.
                val dx = e.x - lastTouchX
                val dy = e.y - lastTouchY
                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                val absDx = abs(dx)
                val absDy = abs(dy)
                // Movement along the pager axis is halved, so it must be twice the cross movement
                // to count; in a horizontal pager dx 30 and dy 20 give 15 against 20, which is a
                // perpendicular touch.
                val messureDx = absDx * if (isHorizontal) 0.5f else 1f
                val messureDy = absDy * if (isHorizontal) 1f else 0.5f

                // 还没到 slop，仅仅移动很小的距离，无需判断滑动方向
                if (messureDx <= touchSlop && messureDy <= touchSlop) return

                // 滑动方向与 ViewPager 排布垂直时放行事件
                // 滑动方向与 ViewPager 排布一致时，如果内容可以继续滑动，则不放行事件
                val isPerpendicularTouch = isHorizontal == (messureDy > messureDx)
                if (isPerpendicularTouch) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canChildScroll(orientation, if (isHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        // Always returns the FrameLayout result; this host never steals events, it only sets the
        // disallow flag.
        return super.onInterceptTouchEvent(e)
    }
}
