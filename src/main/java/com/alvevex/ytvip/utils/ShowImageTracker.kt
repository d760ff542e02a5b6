/*
 * Shared single instance, callable as a (JSONObject) -> Unit, forwarding every object to
 * SensorsDataUtil.track under the event "ShowImage".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class ShowImageTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ShowImageTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackShowImage(p1)
    }
    private fun trackShowImage(it: JSONObject) {
        SensorsDataUtil.track("ShowImage",it)
    }
}
