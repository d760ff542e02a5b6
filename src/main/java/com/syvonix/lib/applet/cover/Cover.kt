/*
 * Sets the contract for cover views: each exposes its adapter, its FrameLayout content view, its
 * parameters and an optional parent cover, and reports touch phases and taps through
 * CoverCallback. childTouchDownEvent is set on a scroll cover when a child inside it takes a down
 * event.
 */
package com.syvonix.lib.applet.cover

import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

interface Cover<T : CoverAdapter> {
    val coverAdapter: T
    fun applyCoverParams(coverParams: CoverParams)
    fun addCover(cover: Cover<out CoverAdapter>)

    val contentView: FrameLayout

    val parentCover: Cover<out CoverAdapter>?

    var coverParams: CoverParams

    val callback: CoverCallback?

    /**
     * 是否已经接收到了Down事件
     */
    var childTouchDownEvent: Boolean

    interface CoverCallback {
        fun onTouchDown(cover: Cover<out CoverAdapter>, event: MotionEvent)
        fun onTap(cover: Cover<out CoverAdapter>, event: MotionEvent)
        fun onTouchMove(cover: Cover<out CoverAdapter>, event: MotionEvent)
        fun onTouchUp(cover: Cover<out CoverAdapter>, event: MotionEvent)
        fun onTouchCancel(cover: Cover<out CoverAdapter>, event: MotionEvent)
    }
}
