/*
 * Shows a failed flash-sale booking's exception message to the user as a custom toast.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.common.commonutils.ToastUitl

object FlashSaleBookingErrorToast : (BizException) -> Unit {
    override fun invoke(it: BizException) {
        ToastUitl.showCustomToast(it.message)
    }
}
