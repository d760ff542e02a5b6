/*
 * Ignores the result and only runs the optional onDone, if set.
 */
package com.alvevex.ytvip.ui.course.vm

internal class CouponReceiveCallback(
    private val onDone: (() -> Unit)?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        onDone?.invoke()
    }
}
