/*
 * Describes one subject and its delivery outline, mapped by Gson; Serializable so it can go
 * through Java serialization, such as Android Bundle extras.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ModifySubject(
    @SerializedName("subject_code")
    val subjectCode: String? = null,
    @SerializedName("subject_name")
    val subjectName: String? = null,
    @SerializedName("subject_uuid")
    val subjectUuid: String? = null,
    @SerializedName("delivery_outline_id")
    val deliveryOutlineId: String? = null,
    @SerializedName("changed")
    val changed: Boolean? = null
) : Serializable {
    /**
     * True only when the SubjectEnum lookup for subjectCode returns PROFESSIONAL; computed on each
     * read.
     */
    val isProfessional : Boolean
        get() = SubjectEnum.Companion.valueOf(subjectCode)  == SubjectEnum.PROFESSIONAL
}
