/*
 * One shared instance, usable wherever a (JSONObject) -> Unit is expected, that forwards each
 * object to SensorsDataUtil.track as "SubscribeMessage".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class SubscribeMessageTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = SubscribeMessageTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackSubscribeMessage(p1)
    }
    private fun trackSubscribeMessage(it: JSONObject) {
        SensorsDataUtil.track("SubscribeMessage",it)
    }
}
