/*
 * Shared single instance, callable as a (JSONObject) -> Unit, forwarding every object to
 * SensorsDataUtil.track under the event "ClickAd".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

// 点击AD
class ClickAdTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ClickAdTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackClickAd(p1)
    }

    private fun trackClickAd(it: JSONObject) {
        SensorsDataUtil.track("ClickAd", it)
    }

}
