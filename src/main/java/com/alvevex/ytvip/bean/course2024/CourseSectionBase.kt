/*
 * Shared Gson-mapped fields for course sections (type, id, name and question total), each nullable
 * and null when its JSON key is absent.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

open class CourseSectionBase(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("course_sections_question_total")
    val courseSectionsQuestionTotal: Int? = null
)
