/*
 * One shared instance, usable as a (JSONObject) -> Unit callback, that passes each JSON object to
 * SensorsDataUtil.track under the event "AdvancedPractice".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class AdvancedPracticeTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = AdvancedPracticeTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackAdvancedPractice(p1)
    }
    private fun trackAdvancedPractice(it: JSONObject) {
        SensorsDataUtil.track("AdvancedPractice",it)
    }
}
