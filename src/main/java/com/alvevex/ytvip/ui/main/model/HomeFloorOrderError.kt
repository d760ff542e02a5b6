/*
 * Turns a nullable-bean callback into an error handler that ignores the BizException and passes
 * null.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.HomeNewBean

internal fun homeFloorOrderError(function: (HomeNewBean?) -> Unit): (BizException) -> Unit =
    { function(null) }
