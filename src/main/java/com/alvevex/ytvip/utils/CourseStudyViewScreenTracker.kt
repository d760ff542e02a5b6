/*
 * One shared instance, usable as a (JSONObject) -> Unit callback, that passes each JSON object to
 * SensorsDataUtil.track under the event "CourseStudyViewScreen".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class CourseStudyViewScreenTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = CourseStudyViewScreenTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackCourseStudyViewScreen(p1)
    }
    private fun trackCourseStudyViewScreen(it: JSONObject) {
        SensorsDataUtil.track("CourseStudyViewScreen",it)
    }
}
