/*
 * Builds a success handler that discards the response body and only runs callback.
 */
package com.alvevex.ytvip.ui.main.vm

fun onFlashSaleBookingSuccess(callback: () -> Unit): (Any?) -> Unit = {
        callback()
    }
