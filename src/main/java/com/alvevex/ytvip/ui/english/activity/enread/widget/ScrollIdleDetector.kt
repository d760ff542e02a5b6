/*
 * Reports through onIdleChanged when a NestedScrollView changes between being touched or scrolled
 * and sitting still for idleDelay ms. The touch and scroll listeners record activity and schedule
 * idleRunnable. When it runs, checkIdle confirms there is no touch and no scroll within the delay.
 * enableAutoScroll holds the last reported value, and release cancels a pending check.
 */
package com.alvevex.ytvip.ui.english.activity.enread.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ScrollIdleDetector(
    private val scrollView: NestedScrollView,
    private val idleDelay: Long = 2000L,  // 空闲多久算“暂停”
    private val onIdleChanged: (Boolean) -> Unit

) {
    private var userTouching = false
    private var lastScrollTime = 0L
    var enableAutoScroll = true

    /**
     * This runs before idleRunnable is initialized. It works only because the listeners read
     * idleRunnable when events arrive, not when they are registered.
     */
    init {
        setupListeners()
    }

    // 空闲检测任务
    private val idleRunnable = Runnable {
        checkIdle()
    }

    private fun checkIdle() {
        val now = System.currentTimeMillis()
        // Runnables posted on ACTION_UP are never cancelled there, so this time check stops a
        // stale one from reporting idle while scrolling goes on.
        if (!userTouching && now - lastScrollTime >= idleDelay) {
            dispatchIdle(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // 监听触摸
        scrollView.setOnTouchListener { v, ev ->
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    userTouching = true
                    dispatchIdle(false)
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    userTouching = false
                    lastScrollTime = System.currentTimeMillis()
                    scrollView.postDelayed(idleRunnable, idleDelay)
                }
            }
            // Returning false lets the scroll view still handle the touch itself.
            false
        }

        // 监听滑动变化
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            lastScrollTime = System.currentTimeMillis()
            dispatchIdle(false)

            // 允许一段延迟后触发 idle
            scrollView.removeCallbacks(idleRunnable)
            scrollView.postDelayed(idleRunnable, idleDelay)
        })
    }

    private fun dispatchIdle(value: Boolean) {
        // Calls back only on a change. enableAutoScroll starts true, so the first touch or scroll
        // reports false once.
        if (enableAutoScroll != value) {
            enableAutoScroll = value
            onIdleChanged(value)
        }
    }


    /** 释放防止泄漏 */
    fun release() {
        scrollView.removeCallbacks(idleRunnable)
    }
}
