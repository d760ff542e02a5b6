/*
 * Reports when registered views become fully visible on screen, calling each item's callback on
 * that transition. register records an item, drops items for the same view or for activities no
 * longer alive, and hooks the view once so attach and scroll changes run checkExposure.
 * checkExposure scans every item, compares full visibility with the last stored state, and hands
 * new exposures to expose. The items list, exposedIds and exposeTimes are shared across all
 * registrations; exposedIds and exposeTimes apply by uniqueId, so the same id on another view is
 * suppressed the same way.
 */
package com.alvevex.ytvip.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ActivityUtils
import java.util.Collections
import java.util.WeakHashMap

object ExposureManager {
    private val items = mutableListOf<ExposureItem<*>>() // 保存所有注册项，view为key
    private val exposedIds = mutableSetOf<String>()
    private var exposeTimes = mutableMapOf<String, Long>()
    private val hookedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap<View, Boolean>())

    /**@param view
     * @param uniqueId 全局唯一id
     * @param exposureTimeMs 两次曝光之间的间隔时间
     * @param callback
     * */
    fun <T> register(
        view: View, uniqueId: String?, data: T, position: Int = -1, exposureTimeMs: Long = 0, allowRepeat: Boolean = false, callback: (T, Int) -> Unit
    ) {
        if (uniqueId.isNullOrEmpty()) return

        // 移除window相同的view的item，以及已关闭页面的item
        items.removeAll {
            // Registering a view again replaces its earlier item, which suits reused list cells
            // that take new data.
            it.view == view || !ActivityUtils.isActivityAlive(it.view.context)
        }

        if (items.any {
                it.view == view && it.uniqueId == uniqueId
            }) return

        val item = ExposureItem(view, uniqueId, exposureTimeMs, allowRepeat, callback, false, data, position, false)
        items.add(item)

        // The weak set lets views be collected while still hooking each live view only once.
        if (hookedViews.add(view)) {
            val scrollListener = ViewTreeObserver.OnScrollChangedListener { checkExposure() }
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                    checkExposure()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                    // Clearing the flag on detach lets a reattached view count as a fresh
                    // exposure.
                    items.filter { it.view == v }.forEach { it.isCurrentlyVisible = false }
                }
            })
            // The scroll listener is added once per view while attached and removed on detach.
            if (view.isAttachedToWindow) {
                view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }
        }
    }

    fun checkExposure() {
        val time = System.currentTimeMillis()
        items.forEach {
            val view = it.view
            // Hidden or unmeasured views are skipped without touching isCurrentlyVisible, so the
            // old state stays.
            if (!view.isShown || view.width == 0 || view.height == 0) {
                return@forEach
            }
            val globalVisibleRect = Rect()

            // Full visibility means the clipped rect covers the whole view: a 300 px tall view
            // showing 200 px does not count.
            val isGlobalVisible = view.getGlobalVisibleRect(globalVisibleRect)

            // 当前是否完全可见
            val currentlyVisible = isGlobalVisible && globalVisibleRect.width() >= view.width && globalVisibleRect.height() >= view.height

            // 之前是不可见的，当前可见才处理
            if (!it.isCurrentlyVisible && currentlyVisible) {
                // With no stored time, expoTime is 0, so a first exposure never falls inside the
                // interval. exposureTimeMs is multiplied by 1000: with 3 and a last exposure 2000
                // ms ago, 2000 < 3000 blocks it.
                val expoTime = exposeTimes[it.uniqueId] ?: 0L
                // 距离上次曝光是否仍在设定的时间内
                val backVisitTimeExceeded = time - expoTime < it.exposureTimeMs * 1000
                // 不允许重复曝光 并且之前已经曝光过了，不再曝光
                if ((!it.allowRepeat && it.uniqueId in exposedIds) || backVisitTimeExceeded) {
                    //设置状态,防止再次进入
                    it.isCurrentlyVisible = true
                    // Marking it visible stops retries until the view leaves and comes back.
                    return@forEach
                }

                expose(it)
            }

            // 程序进来这个if也要执行这一句
            it.isCurrentlyVisible = currentlyVisible
        }
    }


    /**
     * The time and id are recorded even when data is null and no callback runs.
     */
    private fun <T> expose(item: ExposureItem<T>) {
        val uniqueId = item.uniqueId
        val data = item.data
        val time = System.currentTimeMillis()
        exposeTimes[uniqueId] = time
        item.exposed = true
        if (data != null) {
            item.callback(data, item.position)
        }
        exposedIds.add(item.uniqueId)
    }

    /**
     * exposeTimes is kept, so intervals still apply after a reset.
     */
    fun reset() {
        items.clear()
        exposedIds.clear()
    }

    /**
     * exposedIds stays, so non-repeatable ids remain suppressed for new items.
     */
    fun clearItems() {
        items.clear()
    }

    /**
     * isCurrentlyVisible holds the last full-visibility result, which checkExposure uses to detect
     * the change to visible.
     */
    data class ExposureItem<T>(
        val view: View, val uniqueId: String, // 唯一性标识符
        val exposureTimeMs: Long = 0, val allowRepeat: Boolean = false,
        val callback: (data: T, position: Int) -> Unit, var exposed: Boolean = false // 已经曝光了
        , var data: T? = null, var position: Int = -1, var isCurrentlyVisible: Boolean = false
    )
}
