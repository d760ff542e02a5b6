/*
 * Describes an exchangeable course package; both fields default to null.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * courseSectionsCnt is typed as a String, not a number.
 */
data class ExchangeCoursePackage(
    /**
     * 课节数量
     */
    @SerializedName("course_sections_cnt")
    val courseSectionsCnt: String? = null,

    @SerializedName("supports_plan")
    val supportsPlan: Boolean? = null,
)
