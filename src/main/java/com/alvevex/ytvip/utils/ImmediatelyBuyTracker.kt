/*
 * One shared instance that can be called as a (JSONObject) -> Unit and sends each object to
 * SensorsDataUtil.track as "ImmediatelyBuy".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class ImmediatelyBuyTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ImmediatelyBuyTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackImmediatelyBuy(p1)
    }
    private fun trackImmediatelyBuy(it: JSONObject) {
        SensorsDataUtil.track("ImmediatelyBuy",it)
    }
}
