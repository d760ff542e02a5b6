/*
 * Caps a RecyclerView's height at a styled maximum and, once the list fills that cap, keeps scroll
 * gestures for itself instead of letting parents take them. onMeasure records whether the cap was
 * reached, and onTouchEvent uses that flag to stop parents intercepting. dispatchNestedPreScroll
 * consumes any vertical delta the list can still scroll.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.R

class MaxHeightScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attributes, defStyle) {

    private var maxHeight = 0
    private var measuredAtMaxHeight = false

    init {
        context
            .obtainStyledAttributes(attributes, R.styleable.MaxHeightScrollableRecyclerView)
            .apply {
                // Index 0 is the first attribute of the styleable; the default 0 means no cap.
                maxHeight = getDimensionPixelSize(0, 0)
            }.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec,
            if (maxHeight > 0) {
                // The incoming height spec is ignored here; AT_MOST lets short content stay
                // shorter, while with maxHeight 600 and 900 of content the view measures 600.
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightSpec
            }
        )
        // True only when the measured height equals the cap exactly, meaning the content reached
        // or overflowed it.
        measuredAtMaxHeight = measuredHeight == maxHeight
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        val canTopScroll = canScrollVertically(-1)
        val canBottomScroll = canScrollVertically(1)
        if ((dy > 0 && canBottomScroll) || (dy < 0 && canTopScroll)) {
            // Claims the whole dy before the nested parent sees it, so an outer scroller stays
            // still while this list can move.
            consumed?.set(1, dy)
            scrollBy(0, dy)
            return true
        }
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (measuredAtMaxHeight) parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (measuredAtMaxHeight) parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Released on every gesture end, even when the list was not capped.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }
}
