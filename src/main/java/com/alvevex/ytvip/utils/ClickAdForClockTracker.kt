/*
 * One shared instance, callable as a (JSONObject) -> Unit, that sends each object to
 * SensorsDataUtil.track as "ClickAd", the event name ClickAdTracker also uses.
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

//点击AD
class ClickAdForClockTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ClickAdForClockTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackClickAdForClock(p1)
    }

    private fun trackClickAdForClock(it: JSONObject) {
        SensorsDataUtil.track("ClickAd", it)
    }

}
