/*
 * Holds a core course's code and name, read from snake_case JSON keys; either may be null.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KnowledgeDiagnosisCoreCourse(
    @SerializedName("core_course_code")
    val coreCourseCode: String? = null,
    @SerializedName("core_course_name")
    val coreCourseName: String? = null
) : Serializable
