/*
 * Forwards the possibly null icon configuration unchanged to the wrapped callback.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.bean.HomeIconConfig

internal class VMGetTopRightIconData2(private val callback: Function1<HomeIconConfig?, Unit>) : Function1<HomeIconConfig?, Unit> {
  override fun invoke(config: HomeIconConfig?) { callback(config) }
}
