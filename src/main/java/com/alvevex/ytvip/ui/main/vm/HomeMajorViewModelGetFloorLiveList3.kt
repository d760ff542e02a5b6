/*
 * Discards the BizException and hands null to the wrapped callback, the same value a null success
 * would deliver.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.HomeLiveBean

internal class VMGetFloorLiveList3(private val callback: Function1<HomeLiveBean?, Unit>) : Function1<BizException, Unit> {
    override fun invoke(it: BizException) { callback(null) }
}
