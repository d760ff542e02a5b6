/*
 * Builds a success handler that forwards the possibly null floor ad bean to callback.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.bean.HomeFloorAdBean

fun onGetFloorAdsSuccess(callback: (HomeFloorAdBean?) -> Unit): (HomeFloorAdBean?) -> Unit = {
        callback(it)
    }
