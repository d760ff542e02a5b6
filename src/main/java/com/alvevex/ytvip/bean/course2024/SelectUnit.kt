/*
 * Gson-decoded unit entry; each property is read from the snake_case JSON key in its annotation.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null, since every property defaults to null.
 */
data class SelectUnit(
    @SerializedName("unit_number")
    val unitNumber: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("mold")
    val mold: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("course_section_num")
    val courseSectionNum: Int? = null,
)
