/*
 * Gives cover views shared attach and touch handling. attach stores the page core, keeps the
 * parent as parentCover only when it is itself a Cover, and hands setup to the adapter.
 * onTouchEvent reports down, move, up and cancel to the callback unless the cover is inside a
 * scroll cover. It turns a press that never moves more than 10 pixels on either axis into onTap.
 * pendingTouch and lastTouchEvent carry state from ACTION_DOWN to later events, so a tap fires
 * only after a down. dispatchToPage tells the page web view whether to take the gesture.
 */
package com.syvonix.lib.applet.cover

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvonix.lib.applet.core.PageCore
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import kotlin.math.absoluteValue

/**
 * Cover 具体实现类的基类
 */
abstract class BaseCoverView<T : CoverAdapter>(context: Context) : FrameLayout(context), Cover<T> {
    /**
     * Must be assigned before any touch arrives, because onTouchEvent and dispatchToPage read it.
     */
    override lateinit var coverParams: CoverParams
    override var parentCover: Cover<out CoverAdapter>? = null
    override var childTouchDownEvent = false

    private val selfLazy = lazy {
        this
    }

    /**
     * True from a down until a move past the threshold or a cancel; an up while it is true raises
     * onTap.
     */
    private var pendingTouch = false
    private var lastTouchEvent: MotionEvent? = null

    var pageCore: PageCore? = null

    /**
     * The cover is its own content view, because the lazy only returns this, so adapters add
     * children straight to this FrameLayout.
     */
    override val contentView: FrameLayout
        get() = selfLazy.value

    /**
     * Climbs parentCover links and returns the nearest ancestor that is a CoverScrollView, or null
     * when the chain ends without one; the cover passed in is not checked itself.
     */
    private fun findRootCover(cover: Cover<out CoverAdapter>): Cover<out CoverAdapter>? {
        val parent = cover.parentCover
        if (parent != null) {
            return if (parent is CoverScrollView) parent
            else findRootCover(parent)
        }
        return null
    }

    fun attach(
        parent: FrameLayout,
        coverParams: CoverParams,
        pageCore: PageCore?
    ) {
        this.pageCore = pageCore
        if (parent is Cover<*>) {
            parentCover = parent
        }
        coverAdapter.setup(parent, coverParams)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Without a callback, default FrameLayout handling applies and no tap state is kept.
        val callback = callback ?: return super.onTouchEvent(event)
        val coverScrollView = findRootCover(this)
        // A null event is consumed without effect.
        event ?: return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Inside a scroll cover the down callback is skipped, and the root scroll cover is
                // only marked as having a child down.
                if (coverParams.inScrollCoverView == true) {
                    //在可滚动的容器中，如果我在这之前，有兄弟组件View已经处理了Down事件，那么这个Up/Cancel事件，也不需要响应了。
                    if (coverScrollView != null) {
                        coverScrollView.childTouchDownEvent = true
                    }
                } else {
                    callback.onTouchDown(this, event)
                }
                // The copy of the down event stays valid after this call returns, and the previous
                // copy is recycled first so it is not leaked.
                dispatchToPage(false)
                pendingTouch = true
                lastTouchEvent?.recycle()
                lastTouchEvent = MotionEvent.obtain(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (coverParams.inScrollCoverView != true) {
                    callback.onTouchMove(this, event)
                }

                if (lastTouchEvent == null) {
                    pendingTouch = false
                    dispatchToPage(true, event)
                } else {
                    // A move past 10 on either axis, for example from (100,100) to (100,112), ends
                    // the tap and passes the event to the page; smaller moves keep the tap pending
                    // and are consumed.
                    if ((event.x - lastTouchEvent!!.x).absoluteValue > 10f ||
                        (event.y - lastTouchEvent!!.y).absoluteValue > 10f
                    ) {
                        pendingTouch = false
                        dispatchToPage(true, event)
                    } else {
                        dispatchToPage(false)
                        return true
                    }
                }
                // The passed move is left unconsumed by this view.
                return false
            }
            MotionEvent.ACTION_UP -> {
                if (coverParams.inScrollCoverView != true) {
                    callback.onTouchUp(this, event)
                }
                //按下后移动距离没有超过 10，视为一次点击
                if (pendingTouch && lastTouchEvent != null) {
                    // lastTouchEvent is the down copy, so the tap reports where the press began.
                    callback.onTap(this, lastTouchEvent!!)
                }
                dispatchToPage(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                if (coverParams.inScrollCoverView != true) {
                    callback.onTouchCancel(this, event)
                }
                // Clearing the flag means an up that follows a cancel without a new down gives no
                // tap.
                pendingTouch = false
            }
        }

        return true
    }

    override fun applyCoverParams(coverParams: CoverParams) {
        coverAdapter.updateCoverParams(coverParams)
    }

    override fun addCover(cover: Cover<out CoverAdapter>) {

    }

    /**
     * Covers inside a scroll cover never talk to the page web view; otherwise pass and event are
     * forwarded unchanged.
     */
    private fun dispatchToPage(pass: Boolean, event: MotionEvent? = null) {
        if (coverParams.inScrollCoverView == true) {
            return
        }
        pageCore?.pageWebView?.passTouchEvent(pass, event)
    }
}
