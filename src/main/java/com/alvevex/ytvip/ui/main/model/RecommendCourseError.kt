/*
 * Error handler that discards the BizException and does nothing, so failures stay silent.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BizException

internal val recommendCourseError: (BizException) -> Unit = {}
