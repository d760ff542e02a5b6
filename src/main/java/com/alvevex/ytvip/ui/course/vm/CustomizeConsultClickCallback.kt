/*
 * Runs the required click action, ignoring whatever argument the caller passes.
 */
package com.alvevex.ytvip.ui.course.vm

internal class CustomizeConsultClickCallback(
    private val onClick: () -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        onClick.invoke()
    }
}
