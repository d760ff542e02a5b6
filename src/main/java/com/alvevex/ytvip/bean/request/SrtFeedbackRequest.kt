/*
 * Holds a feedback report on a video section's subtitles, with Gson mapping each field to a
 * snake_case key; the optional start and end values mark the reported time span.
 */
package com.alvevex.ytvip.bean.request

import com.google.gson.annotations.SerializedName

data class SrtFeedbackRequest(
    @SerializedName("course_section_id")
    val courseSectionId: String?,
    @SerializedName("delivery_outline_id")
    val deliveryOutlineId: String?,
    @SerializedName("my_delivery_id")
    val myDeliveryId: String?,
    @SerializedName("video_id")
    val videoId: String?,
    @SerializedName("video_node")
    val videoNode: String?,
    // 纠错类型
    @SerializedName("mold")
    var mold: List<String>? = emptyList(),
    // 纠错内容
    @SerializedName("content")
    var content: String? = "",
    // 纠错时间
    @SerializedName("start")
    var start: String? = null,
    @SerializedName("end")
    var end: String? = null
) {
    /**
     * True when start or end is non-null and non-empty. It is false when both are null or "", as
     * in the default state.
     */
    fun hasCustomParams() = start.isNullOrEmpty().not() || end.isNullOrEmpty().not()
}
