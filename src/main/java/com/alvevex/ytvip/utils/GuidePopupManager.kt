package com.alvevex.ytvip.utils

import razerdp.basepopup.BasePopupWindow
import java.util.LinkedList
import java.util.Queue

/**
 * 弹窗类型的引导管理器
 * 同一时刻只显示一个
 * 先注册的显示先
 */
object GuidePopupManager {

    private val popupQueue: Queue<BasePopupWindow> = LinkedList()
    private var showing = false
    private var current: BasePopupWindow? = null

    private fun showNext() {
        val next = popupQueue.poll()
        next ?: run {
            showing = false
            current = null
            return
        }
        showing = true
        current = next
        // Each shown popup's dismiss listener is replaced, so one set by the caller is lost, and
        // dismissing it starts the next one.
        next.onDismissListener = object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // A popup left on screen by clear() no longer moves the queue.
                if (next === current) showNext()
            }

        }
        next.showPopupWindow()
    }

    @JvmStatic
    fun addPopup(popup: BasePopupWindow?) {
        popup ?: return
        popupQueue.offer(popup)
        // Enqueues while one is showing; the rest show in order.
        if (!showing) {
            showNext()
        }
    }

    fun clear() {
        popupQueue.clear()
        // A popup already on screen is let go: it no longer calls showNext when it closes.
        showing = false
        current = null
    }
}
