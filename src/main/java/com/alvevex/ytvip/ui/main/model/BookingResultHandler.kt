/*
 * Wraps a callback as a function object, passing each booking result through unchanged.
 */
package com.alvevex.ytvip.ui.main.model

class BookingResultHandler(private val result: (Any?) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        result(it)
    }

}
