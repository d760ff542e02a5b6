/*
 * One shared instance that can be called as a (JSONObject) -> Unit and sends each object to
 * SensorsDataUtil.track as "ClickConsult".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class ClickConsultTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ClickConsultTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackClickConsult(p1)
    }
    private fun trackClickConsult(it: JSONObject) {
        SensorsDataUtil.track("ClickConsult",it)
    }
}
