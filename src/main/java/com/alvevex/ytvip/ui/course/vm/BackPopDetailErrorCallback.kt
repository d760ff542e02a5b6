/*
 * Reports a BizException failure to the optional listener as a null bean, dropping the exception
 * itself.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.DetailBackPopBean

internal class BackPopDetailErrorCallback(
    private val onLoaded: ((DetailBackPopBean?) -> Unit)?,
) : Function1<BizException, Unit> {
    override fun invoke(p1: BizException) {
        onLoaded?.invoke(null)
    }
}
