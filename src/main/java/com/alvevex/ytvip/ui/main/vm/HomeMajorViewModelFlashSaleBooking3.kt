/*
 * Builds a failure handler that shows the BizException message in a custom toast.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.common.commonutils.ToastUitl

fun onFlashSaleBookingFailure(): (BizException) -> Unit = {
        ToastUitl.showCustomToast(it.message)
    }
