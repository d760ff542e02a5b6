/*
 * Adapts a no-argument callback into a result handler that discards the result value.
 */
package com.alvevex.ytvip.ui.main.model

class CancelBookingResultHandler(private val result: () -> Unit) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) = result()
}
