/*
 * One shared instance that can be called as a (JSONObject) -> Unit and sends each object to
 * SensorsDataUtil.track as "ShareCourse".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class ShareCourseTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ShareCourseTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackShareCourse(p1)
    }
    private fun trackShareCourse(it: JSONObject) {
        SensorsDataUtil.track("ShareCourse",it)
    }
}
