/*
 * A function object that forwards each JSONObject it is invoked with to SensorsDataUtil.track
 * under the event name "WatchClassVideo", reached through the shared singleton instance.
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

private class SensorsDataWatchClassVideo1 private constructor() : (JSONObject) -> Unit {
    companion object {
        val instance = SensorsDataWatchClassVideo1()

        @JvmStatic
        fun trackWatchClassVideo(it: JSONObject) {
            SensorsDataUtil.track("WatchClassVideo", it)
        }

    }

    override fun invoke(p1: JSONObject) {
        trackWatchClassVideo(p1)
    }
}
