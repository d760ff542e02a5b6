/*
 * Turns resume events into one refresh callback that reports whether the resume followed a pause
 * and whether a forced refresh was requested. onPause only sets a flag, which the next onResume
 * reads and then clears.
 */
package com.alvevex.ytvip.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期刷新观察者, 适用在 onResume 和 onPause 周期内需要刷新的页面
 * 对 onPause,onResume进行封装, 页面首次 onResume 时 fromPause 为 false.
 *
 * 若想强制刷新, 可调用: [refreshMark] = true
 */
class RefreshLifecycleObserver(
    private val onRefresh: (fromPause: Boolean, isMark: Boolean) -> Unit,
) :
    DefaultLifecycleObserver {
    private var paused: Boolean = false
    private var firstResume = true
    var refreshMark = false

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) {
        // Example: the first resume gives (false, mark), a pause followed by a resume gives (true,
        // mark), and two resumes with no pause between them give (false, mark).
        onRefresh(
            if (firstResume) false else paused,
            refreshMark
        )
        // Flags are reset after the callback, so a mark or a pause affects only the next single
        // resume.
        refreshMark = false
        firstResume = false
        paused = false
    }

    override fun onPause(owner: LifecycleOwner) {
        paused = true
    }

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit
}
