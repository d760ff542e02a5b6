/*
 * Parses a subject type and its subjects from JSON; every field defaults to null when its key is
 * absent.
 */
package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName

data class SubjectType(
    @SerializedName("type") val type: String? = null ,
    @SerializedName("subjects") val subjects: List<Subject>? = null
) {
    /**
     * courseName reads the b_course key.
     */
    data class Subject(
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("b_course") val courseName: String? = null
    )
}
