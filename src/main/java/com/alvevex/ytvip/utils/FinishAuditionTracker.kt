/*
 * One shared instance that can be called as a (JSONObject) -> Unit and sends each object to
 * SensorsDataUtil.track as "FinishAudition".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class FinishAuditionTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = FinishAuditionTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackFinishAudition(p1)
    }
    private fun trackFinishAudition(it: JSONObject) {
        SensorsDataUtil.track("FinishAudition",it)
    }
}
