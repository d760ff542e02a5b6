/*
 * Gson maps a response holding a source string and a core_courses array onto these nullable
 * fields; any key missing from the JSON stays null.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class SpecialTestCoreCoursesResponse(
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("core_courses")
    val coreCourses: List<CoreCourse>? = null
) {

    data class CoreCourse(
        @SerializedName("core_course_code")
        val coreCourseCode: String? = null,
        @SerializedName("core_course_name")
        val coreCourseName: String? = null
    )
}
