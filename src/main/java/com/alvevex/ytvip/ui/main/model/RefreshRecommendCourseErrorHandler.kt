/*
 * Wraps a page callback as a BizException handler that reports a failure by passing null and drops
 * the exception.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean

private class RefreshRecommendCourseErrorHandler(
    private val function: (PageBean<CourseBean>?) -> Unit
) : (BizException) -> Unit {

    override fun invoke(it: BizException) {
        function(null)
    }

}
