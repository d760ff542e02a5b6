/*
 * Shows and hides the toolbar and bottom bar together, with an optional auto-hide timer run as a
 * delayed message on a main-thread Handler. The timer is armed only when auto-hide is enabled, the
 * delay is positive and the overlay is showing. hide, disabling auto-hide and starting a seek each
 * cancel the pending message, and the message handler simply calls hide.
 */
package com.alvevex.ytvip.widget.aliplayer.clean

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

/**
 * 管理顶底栏显隐与自动隐藏定时器。
 */
class AliCleanPlayerOverlayController(
    private val toolbar: View,
    private val bottomBar: View,
    private val overlayTouch: View,
) {

    private val handler = Handler(Looper.getMainLooper(), ::handleMessage)

    /**
     * The bars start visible.
     */
    private var overlayShowing = true
    private var scheduleAutoHide = false
    private var userSeeking = false

    val isOverlayShowing: Boolean
        get() = overlayShowing

    fun bindOverlayTouch(onToggle: () -> Unit) {
        overlayTouch.setOnClickListener {
            onToggle()
        }
    }

    fun show(autoHideDelayMs: Long = DEFAULT_AUTO_HIDE_MS) {
        // While the user is seeking, the bars are forced visible and no timer is armed.
        if (userSeeking) {
            setControlsVisible(true)
            overlayShowing = true
            return
        }
        setControlsVisible(true)
        overlayShowing = true
        if (scheduleAutoHide && autoHideDelayMs > 0L) {
            resetAutoHide(autoHideDelayMs)
        }
    }

    fun hide() {
        handler.removeMessages(MSG_AUTO_HIDE)
        setControlsVisible(false)
        overlayShowing = false
    }

    fun toggle() {
        if (overlayShowing) {
            hide()
        } else {
            show()
        }
    }

    /**
     * Always removes the pending message first, so repeated calls restart the countdown instead of
     * stacking timers.
     */
    fun resetAutoHide(delayMs: Long = DEFAULT_AUTO_HIDE_MS) {
        handler.removeMessages(MSG_AUTO_HIDE)
        if (scheduleAutoHide && delayMs > 0L && overlayShowing) {
            handler.sendEmptyMessageDelayed(MSG_AUTO_HIDE, delayMs)
        }
    }

    fun onControlInteraction() {
        show()
    }

    fun setScheduleAutoHide(enabled: Boolean) {
        if (scheduleAutoHide == enabled) return
        scheduleAutoHide = enabled
        if (!enabled) {
            handler.removeMessages(MSG_AUTO_HIDE)
        }
    }

    /**
     * Passing false does not re-arm the timer; a later show or resetAutoHide must do that.
     */
    fun setUserSeeking(seeking: Boolean) {
        userSeeking = seeking
        if (seeking) {
            handler.removeMessages(MSG_AUTO_HIDE)
            show(0L)
        }
    }

    /**
     * Drops every pending message so no hide runs after the views are gone.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns false for any other message so the Handler treats it as unhandled.
     */
    private fun handleMessage(message: Message): Boolean {
        if (message.what == MSG_AUTO_HIDE) {
            hide()
            return true
        }
        return false
    }

    private fun setControlsVisible(visible: Boolean) {
        // GONE removes the bars from layout instead of only hiding them.
        val visibility = if (visible) View.VISIBLE else View.GONE
        toolbar.visibility = visibility
        bottomBar.visibility = visibility
    }

    companion object {
        private const val MSG_AUTO_HIDE = 12
        const val DEFAULT_AUTO_HIDE_MS = 5000L
    }
}
