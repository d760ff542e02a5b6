/*
 * Shared single instance, callable as a (JSONObject) -> Unit, forwarding every object to
 * SensorsDataUtil.track under the event "ToStudy".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class ToStudyTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ToStudyTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackToStudy(p1)
    }
    private fun trackToStudy(it: JSONObject) {
        SensorsDataUtil.track("ToStudy",it)
    }
}
