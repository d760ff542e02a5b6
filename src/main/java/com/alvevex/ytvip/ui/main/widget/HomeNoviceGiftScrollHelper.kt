/*
 * Hides a view while scrolling and shows it again once scrolling pauses. Each public call returns
 * early unless the view is VISIBLE. Fading out disables the view and drops any pending reveal. The
 * posted reveal fades the view back in and re-enables it only when that animation completes. The
 * fadingOut flag stops repeated scroll events from restarting the fade-out.
 */
package com.alvevex.ytvip.ui.main.widget

import android.view.View

class HomeNoviceGiftScrollHelper(
    private val targetView: View,
    private val showDelayMs: Long = 220L,
    private val animDurationMs: Long = 200L
) {
    private var fadingOut = false

    private val revealTask = Runnable { revealTarget() }

    private fun fadeOut() {
        targetView.removeCallbacks(revealTask)
        if (fadingOut) return
        fadingOut = true
        targetView.isEnabled = false
        targetView.animate().cancel()
        targetView.animate()
            .alpha(0f)
            .setDuration(animDurationMs)
            .start()
    }

    private fun fadeIn() {
        if (targetView.visibility != View.VISIBLE) {
            fadingOut = false
            return
        }
        fadingOut = false
        targetView.animate().cancel()
        targetView.animate()
            .alpha(1f)
            .setDuration(animDurationMs)
            .withEndAction {
                // Runs only if the fade-in completes; if fadeOut cancels it first, the view stays
                // disabled until a later fade-in finishes or reset is called.
                enableTarget()
            }
            .start()
    }

    private fun enableTarget() {
        targetView.isEnabled = true
    }

    private fun revealTarget() {
        fadeIn()
    }

    /** 滑动过程中调用：隐藏并延迟恢复显示 */
    fun notifyScroll() {
        if (targetView.visibility != View.VISIBLE) return
        fadeOut()
        targetView.removeCallbacks(revealTask)
        // Reposting on every call debounces the reveal: with scroll events every 16 ms, it fires
        // 220 ms after the last one by default.
        targetView.postDelayed(revealTask, showDelayMs)
    }

    /** 用户开始拖动时调用 */
    fun onScrollStarted() {
        if (targetView.visibility != View.VISIBLE) return
        fadeOut()
    }

    /** 滚动停止后调用 */
    fun onScrollStopped() {
        if (targetView.visibility != View.VISIBLE) return
        targetView.removeCallbacks(revealTask)
        targetView.postDelayed(revealTask, showDelayMs)
    }

    fun release() {
        targetView.removeCallbacks(revealTask)
        targetView.animate().cancel()
        fadingOut = false
    }

    fun reset() {
        targetView.removeCallbacks(revealTask)
        targetView.animate().cancel()
        fadingOut = false
        targetView.alpha = 1f
        targetView.isEnabled = true
    }
}
