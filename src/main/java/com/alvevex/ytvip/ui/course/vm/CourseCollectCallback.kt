/*
 * Signals collect success to an optional no-argument listener; the response bean is accepted but
 * never read.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.BaseBean

internal class CourseCollectCallback(
    private val onSuccess: (() -> Unit)?,
) : Function1<BaseBean<*>?, Unit> {
    override fun invoke(p1: BaseBean<*>?) {
        onCollectSuccess(p1)
    }

    fun onCollectSuccess(@Suppress("UNUSED_PARAMETER") bean: BaseBean<*>?) {
        onSuccess?.invoke()
    }
}
