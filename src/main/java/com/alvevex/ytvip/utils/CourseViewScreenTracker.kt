/*
 * One shared instance, usable as a (JSONObject) -> Unit callback, that passes each JSON object to
 * SensorsDataUtil.track as "CourseViewScreen".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class CourseViewScreenTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = CourseViewScreenTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackCourseViewScreen(p1)
    }
    private fun trackCourseViewScreen(it: JSONObject) {
        SensorsDataUtil.track("CourseViewScreen",it)
    }
}
