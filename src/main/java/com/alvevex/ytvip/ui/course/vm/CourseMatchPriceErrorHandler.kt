/*
 * Error handler that ignores the exception's details and reports null to the match-price callback,
 * so callers see failure as null.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.CourseMatchPriceBean

private class CourseMatchPriceErrorHandler(
    private val callback: (CourseMatchPriceBean?) -> Unit,
) : (BizException) -> Unit {
    override fun invoke(it: BizException) {
        callback(null)
    }
}
