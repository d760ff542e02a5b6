/*
 * Gson-mapped, Serializable course section item whose fields are all nullable strings.
 * durationDisplay turns the raw duration text into display text through TimeUtil.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import com.alvevex.common.commonutils.TimeUtil
import java.io.Serializable

data class CourseSectionResponse(
    @SerializedName("course_section_id")
    val courseSectionId: String? = null,
    @SerializedName("course_section_name")
    val courseSectionName: String? = null,
    @SerializedName("my_delivery_id")
    val myDeliveryId: String? = null,
    @SerializedName("outline_number")
    val outlineNumber: String? = null,
    @SerializedName("delivery_outline_id")
    val deliveryOutlineId: String? = null,
    @SerializedName("first_image")
    val firstImage: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("duration")
    val duration: String? = null
) : Serializable {

    // Formatted duration, or empty when it is missing or not a number
    val durationDisplay: String
        get() {
            // Computed on every read and not stored. toLongOrNull accepts only whole-number text,
            // so "90" reaches formatThinkingTime as 90L while "90.5" yields an empty string.
            return duration?.toLongOrNull()?.let {
                TimeUtil.formatThinkingTime(it)
            } ?: ""
        }
}
