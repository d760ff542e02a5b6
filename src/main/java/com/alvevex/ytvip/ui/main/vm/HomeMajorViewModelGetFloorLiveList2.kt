/*
 * Forwards the possibly null live bean unchanged to the wrapped callback.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.bean.HomeLiveBean

internal class VMGetFloorLiveList2(private val callback: Function1<HomeLiveBean?, Unit>) : Function1<HomeLiveBean?, Unit> {
    override fun invoke(bean: HomeLiveBean?) { callback(bean) }
}
