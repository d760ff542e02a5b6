/*
 * One shared instance that can be called as a (JSONObject) -> Unit and sends each object to
 * SensorsDataUtil.track as "CheckService".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class CheckServiceTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = CheckServiceTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackCheckService(p1)
    }
    private fun trackCheckService(it: JSONObject) {
        SensorsDataUtil.track("CheckService",it)
    }
}
