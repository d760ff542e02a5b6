/*
 * Gson-mapped request body naming one school, major, department and direction, plus per-subject
 * scores. Every field is nullable and defaults to null. JSON keys come from SerializedName, so
 * passTestSchoolId is sent as "id", and renaming a property leaves the wire format unchanged.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class SingleNationLineRequest(
    @SerializedName("school_code")
    val schoolCode: String? = null,

    @SerializedName("id")
    val passTestSchoolId: String? = null,

    @SerializedName("school_name")
    val schoolName: String? = null,

    @SerializedName("major_code")
    val majorCode: String? = null,

    @SerializedName("major_name")
    val majorName: String? = null,

    @SerializedName("way")
    val way: String? = null,

    @SerializedName("department_id")
    val departmentId: String? = null,

    @SerializedName("department_name")
    val departmentName: String? = null,

    @SerializedName("direction_id")
    val directionId: String? = null,

    @SerializedName("direction_name")
    val directionName: String? = null,

    @SerializedName("subjects")
    val subjects: List<ExchangeSubject>? = null
) {
    /**
     * One entry of subjects; the score is carried as a string, not a number.
     */
    data class ExchangeSubject(
        @SerializedName("subject")
        val subject: String? = null,

        @SerializedName("score")
        val score: String? = null,
    )
}
