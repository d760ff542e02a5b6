/*
 * Builds a failure handler that calls callback with null, so null covers both failure and a null
 * success value.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.HomeFloorAdBean

fun onGetFloorAdsFailure(callback: (HomeFloorAdBean?) -> Unit): (BizException) -> Unit = {
        callback(null)
    }
