/*
 * Error callback that ignores every BizException it receives and has no effect.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BizException

private object CouponRecordErrorIgnorer : (BizException) -> Unit {
    override fun invoke(it: BizException) = Unit
}
