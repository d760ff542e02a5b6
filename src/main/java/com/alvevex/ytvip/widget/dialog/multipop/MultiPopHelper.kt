/*
 * Shows registered popups one at a time, picking the highest-zIndex one that is ready. The Builder
 * fills a tag-to-PopInstance map, which the helper wraps in LiveData observed on the lifecycle
 * owner. Every push or popup dismissal reassigns the LiveData value to itself, and that re-runs
 * showNextPopup. A dismissed popup is marked killed and is skipped until it is pushed again with
 * force.
 */
package com.alvevex.ytvip.widget.dialog.multipop

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import razerdp.basepopup.BasePopupWindow

// 多弹窗管理辅助类，用于管理多个BasePopupWindow的显示和隐藏
class MultiPopHelper private constructor(
    popMap: HashMap<String, PopInstance>,
    lifecycleOwner: LifecycleOwner
) {

    // LiveData类型的弹窗数据
    internal val popsLiveData = MutableLiveData(popMap)

    /**
     * The observer only runs while the owner is at least started, so popups pushed in the
     * background appear once it becomes active again.
     */
    init {
        // 观察弹窗数据变化，当数据变化时尝试显示下一个弹窗
        popsLiveData.observe(lifecycleOwner) {
            showNextPopup(it)
        }
    }

    // 推送一个弹窗到队列中
    // @param tag 弹窗的标识
    // @param pop 要推送的弹窗实例
    // @param force 是否强制重新推送（忽略之前是否被标记为永不显示）
    fun push(tag: String, pop: BasePopupWindow?, force: Boolean = false) {
        val target = popsLiveData.value?.get(tag) ?: return
        target.pop?.let {
            if (it.isShowing) {
                // If the old popup's wrapped listener runs here, it sets killed; the force check
                // comes after this, so force can still clear it.
                it.dismiss()
            }
        }
        if (force) {
            target.killed = false
        }
        pop?.let {
            // The caller's own listener is wrapped rather than replaced, so it still runs before
            // the tag is marked.
            val originListener = it.onDismissListener
            it.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    originListener?.onDismiss()
                    popsLiveData.value?.get(tag)?.killed = true  // 消失后，标记为不被显示了
                    popsLiveData.value = popsLiveData.value
                }
            })
        }
        target.pop = pop
        target.initial = true  // 标记为已推送
        popsLiveData.value = popsLiveData.value  // 强制触发回调，使得showNextPopup被调用
    }

    companion object {

        // 显示下一个弹窗
        // @param btmSheets 弹窗数据Map
        private fun showNextPopup(btmSheets: HashMap<String, PopInstance>) {
            if (btmSheets.isEmpty()) {
                return
            }
            // 有必须展示的弹窗尚未推送，或已有弹窗正在显示时，暂不显示
            val anyPendingOrShowing =
                btmSheets.values.any { (it.required && !it.initial) || it.pop?.isShowing == true }
            if (anyPendingOrShowing) {
                return
            }

            // 找出优先级最高、已推送且未被标记为永不显示的弹窗
            val next = btmSheets.values
                .sortedByDescending { it.zIndex }
                .find { it.initial && !it.killed && it.pop != null }
            next?.let { it.pop?.showPopupWindow() }  // 显示该弹窗
        }
    }

    // 构建者类，用于创建MultiPopHelper实例
    // @param lifecycleOwner 生命周期所有者
    class Builder(private val lifecycleOwner: LifecycleOwner) {

        // 存储注册的弹窗信息
        private val pops = HashMap<String, PopInstance>()

        // 创建MultiPopHelper实例
        // @return MultiPopHelper实例
        fun create(): MultiPopHelper {
            return MultiPopHelper(pops, lifecycleOwner)
        }

        // 注册一个弹窗
        // @param tag 弹窗的标识
        // @param zIndex 弹窗的层级
        // @param required 是否是必须展示的弹窗
        fun register(tag: String, zIndex: Int, required: Boolean = false): Builder {
            // Registering a tag twice replaces its earlier entry.
            pops[tag] = PopInstance(required, zIndex = zIndex)
            return this
        }
    }
}
