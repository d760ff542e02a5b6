/*
 * One shared instance that can be called as a (JSONObject) -> Unit and sends each object to
 * SensorsDataUtil.track as "StartAudition".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class StartAuditionTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = StartAuditionTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackStartAudition(p1)
    }
    private fun trackStartAudition(it: JSONObject) {
        SensorsDataUtil.track("StartAudition",it)
    }
}
