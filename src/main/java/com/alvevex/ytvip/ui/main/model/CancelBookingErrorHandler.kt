/*
 * Error callback for cancelling a booking that ignores every BizException it receives.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BizException

object CancelBookingErrorHandler : (BizException) -> Unit {
    override fun invoke(it: BizException) {
    }
}
