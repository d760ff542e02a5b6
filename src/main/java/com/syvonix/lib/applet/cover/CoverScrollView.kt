/*
 * A ScrollView that hosts child covers inside one FrameLayout, forwards every touch phase to a
 * ScrollTouchListener and works out whether a gesture was a tap. ACTION_DOWN stores a copy of the
 * event and arms tapPending. Moving more than 10 in x or y disarms it, and ACTION_UP reports onTap
 * with the stored down event. When a child has flagged childTouchDownEvent and this view never saw
 * the down, the next move, up or cancel reports that down to the callback. The event is always
 * passed on to ScrollView so scrolling keeps working.
 */
package com.syvonix.lib.applet.cover

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import com.syvonix.lib.applet.modules.ext.DensityUtils
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class CoverScrollView private constructor(
    context: Context,
    override val callback: ScrollTouchListener?
) : ScrollView(context), Cover<CoverAdapter2> {
    /**
     * The parent becomes parentCover only if it also implements Cover. The content view is added
     * at full size before the adapter is attached to the parent.
     */
    constructor(context: Context, parent: FrameLayout, coverParams: CoverParams, callback: ScrollTouchListener?) : this(context, callback) {
        if (parent is Cover<*>) {
            parentCover = parent
        }
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        coverAdapter.attach(parent, coverParams)
    }

    interface ScrollTouchListener: Cover.CoverCallback {
        fun onChildTouchMove(cover: Cover<out CoverAdapter>, event: MotionEvent)
    }

    override val contentView: FrameLayout by lazy { FrameLayout(context) }
    override val coverAdapter = CoverAdapter2(context, this, this)
    override lateinit var coverParams: CoverParams
    override var parentCover: Cover<out CoverAdapter>? = null

    override var childTouchDownEvent = false

    private var tapPending = false
    private var downEvent: MotionEvent? = null

    /**
     * Covers that are not Views are ignored. Added covers are flagged inScrollCoverView and sized
     * to wrap their content inside contentView.
     */
    override fun addCover(cover: Cover<out CoverAdapter>) {
        if (cover is View) {
            cover.coverParams.inScrollCoverView = true
            contentView.addView(cover, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With no callback there is no tap or phase tracking, and the view behaves as a plain
        // ScrollView.
        callback ?: return super.onTouchEvent(event)
        event ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                callback.onTouchDown(this, event)
                tapPending = true

                // Copies made by MotionEvent.obtain must be recycled, so the previous copy is
                // released before it is replaced.
                downEvent?.recycle()
                downEvent = MotionEvent.obtain(event)
            }
            MotionEvent.ACTION_MOVE -> {
                notifyChildTouchDown(event)
                callback.onTouchMove(this, event)
                callback.onChildTouchMove(this, event)
                downEvent?.let {
                    // Example: a down at (100,100) and a move to (105,112) give an x distance of 5
                    // and a y distance of 12, so the tap is cancelled.
                    if (abs(event.x - it.x) > 10) {
                        tapPending = false
                    } else if (abs(event.y - it.y) > 10) {
                        tapPending = false
                    }
                } ?: run {
                    tapPending = false
                }
            }
            MotionEvent.ACTION_UP -> {
                notifyChildTouchDown(event)
                callback.onTouchUp(this, event)
                // onTap receives the stored down event rather than the up event, so its
                // coordinates are where the touch began.
                downEvent?.let {
                    if (tapPending) {
                        callback.onTap(this, it)
                    }
                }
                tapPending = false
                downEvent?.recycle()
                downEvent = null
            }
            MotionEvent.ACTION_CANCEL -> {
                notifyChildTouchDown(event)
                callback.onTouchCancel(this, event)
                tapPending = false
                downEvent?.recycle()
                downEvent = null
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * scrollTop is converted by DensityUtils.toPx before scrolling, and the horizontal scroll is
     * always reset to 0.
     */
    override fun applyCoverParams(coverParams: CoverParams) {
        coverAdapter.applyCoverParams(coverParams)
        coverParams.scrollTop?.let {
            scrollTo(0, DensityUtils.toPx(this, it.toFloat()))
        }
    }

    /**
     * A null downEvent means this view did not receive the ACTION_DOWN. The flag is cleared so the
     * late down is reported only once per gesture.
     */
    private fun notifyChildTouchDown(event: MotionEvent) {
        if (downEvent == null && childTouchDownEvent) {
            callback?.onTouchDown(this, event)
            childTouchDownEvent = false
        }
    }
}
