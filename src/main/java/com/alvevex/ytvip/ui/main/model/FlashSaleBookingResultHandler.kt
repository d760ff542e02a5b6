/*
 * Runs a no-argument callback once per flash-sale booking result, ignoring its value.
 */
package com.alvevex.ytvip.ui.main.model

class FlashSaleBookingResultHandler(private val result: () -> Unit) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        result()
    }
}
