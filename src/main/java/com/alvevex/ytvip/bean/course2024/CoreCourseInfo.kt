/*
 * Gson model of a subject's core-course selection state: the offered and currently chosen core
 * courses, a selection limit and count, and flags. CoreCourse plugs into SelectSubjectAdapter
 * through ISelect, showing name as the label and code as the id. CoreCourseInVideo pairs a subject
 * with one core-course code.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectAdapter

data class CoreCourseInfo(
    @SerializedName("core_course_list")
    val coreCourseList: List<CoreCourse>?,
    @SerializedName("current_core_course_list")
    val currentCoreCourseList: List<CoreCourse>?,
    @SerializedName("delivery_outline_id")
    val deliveryOutlineId: String?,
    @SerializedName("has_core_course_config")
    val hasCoreCourseConfig: Boolean,
    @SerializedName("is_core_course_subject")
    val isCoreCourseSubject: Boolean?,
    @SerializedName("is_unified_exam")
    val isUnifiedExam: Boolean?,
    @SerializedName("max_num")
    val maxNum: Int,
    @SerializedName("need_to_remind")
    val needToRemind: Boolean,
    @SerializedName("remaining_num")
    val remainingNum: Int,
    @SerializedName("subject_id")
    val subjectId: String?
) {
    /**
     * name and code are non-null Kotlin types, but Gson can still leave them null when the JSON
     * omits them.
     */
    data class CoreCourse(
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String
    ):SelectSubjectAdapter.ISelect{
        override fun getSelectName() = name
        override fun id() = code

    }

    data class CoreCourseInVideo(
        @SerializedName("subject_id")
        val subjectId:String,
        @SerializedName("core_course_code")
        val coreCourseCode:String
    )
}
