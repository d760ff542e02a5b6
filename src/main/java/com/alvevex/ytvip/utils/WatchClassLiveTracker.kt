/*
 * One shared instance, callable as a (JSONObject) -> Unit, that sends each object to
 * SensorsDataUtil.track as "WatchClassVideo".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class WatchClassLiveTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = WatchClassLiveTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackWatchClassVideo(p1)
    }
    private fun trackWatchClassVideo(it: JSONObject) {
        SensorsDataUtil.track("WatchClassVideo",it)
    }
}
