/*
 * Shared single instance, callable as a (JSONObject) -> Unit, forwarding every object to
 * SensorsDataUtil.track under the event "SwitchTab".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class SwitchTabTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = SwitchTabTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackSwitchTab(p1)
    }
    private fun trackSwitchTab(it: JSONObject) {
        SensorsDataUtil.track("SwitchTab",it)
    }
}
