/*
 * Shared single instance, callable as a (JSONObject) -> Unit, forwarding every object to
 * SensorsDataUtil.track under the event "Puremode".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class PuremodeTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = PuremodeTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackPuremode(p1)
    }
    private fun trackPuremode(it: JSONObject) {
        SensorsDataUtil.track("Puremode",it)
    }
}
