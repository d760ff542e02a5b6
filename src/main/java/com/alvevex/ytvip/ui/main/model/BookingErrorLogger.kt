/*
 * Logs a failed booking's exception message to the Android error log under a fixed tag.
 */
package com.alvevex.ytvip.ui.main.model

import android.util.Log
import com.alvevex.common.base.arch.data.BizException

object BookingErrorLogger : (BizException) -> Unit {
    override fun invoke(it: BizException) {
        Log.e("cancelBookingLog", it.message.toString())
    }
}
