/*
 * Swallows collect failures: the BizException is received and nothing happens.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BizException

internal object CourseCollectErrorHandler : Function1<BizException, Unit> {
    override fun invoke(p1: BizException) {}
}
