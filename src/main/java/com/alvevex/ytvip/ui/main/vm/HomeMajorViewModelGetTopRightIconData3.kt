/*
 * Ignores the BizException and passes null to the wrapped callback, so a failure reaches it as a
 * null configuration.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.HomeIconConfig

internal class VMGetTopRightIconData3(private val callback: Function1<HomeIconConfig?, Unit>) : Function1<BizException, Unit> {
  override fun invoke(it: BizException) { callback(null) }
}
