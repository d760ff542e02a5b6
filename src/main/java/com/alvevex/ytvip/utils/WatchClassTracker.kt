/*
 * Shared single instance, callable as a (JSONObject) -> Unit, forwarding every object to
 * SensorsDataUtil.track under the event "WatchClass".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class WatchClassTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = WatchClassTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackWatchClass(p1)
    }
    private fun trackWatchClass(it: JSONObject) {
        SensorsDataUtil.track("WatchClass",it)
    }
}
