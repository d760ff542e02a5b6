/*
 * Error callback that ignores every BizException it receives, with no effect.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BizException

private object UnionPopupErrorIgnorer : (BizException) -> Unit {
    override fun invoke(it: BizException) = Unit
}
