/*
 * Ignores the BizException and passes null to the wrapped callback, so the callback sees a failure
 * the same as a null result.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.HomeExperienceCourseBean

internal class VMGetFloorExperience3(private val callback: Function1<List<HomeExperienceCourseBean>?, Unit>) : Function1<BizException, Unit> {
    override fun invoke(it: BizException) { callback(null) }
}
