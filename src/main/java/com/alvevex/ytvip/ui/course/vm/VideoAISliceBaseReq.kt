/*
 * Common request fields for a video in a course section, serialized by Gson under snake_case keys
 * and defaulting to empty strings.
 */
package com.alvevex.ytvip.ui.course.vm

import com.google.gson.annotations.SerializedName

open class  VideoAISliceBaseReq{
    @SerializedName("my_delivery_id")
    var myDeliveryId = ""

    @SerializedName("delivery_outline_id")
    var deliveryOutlineId = ""

    @SerializedName("course_section_id")
    var courseSectionId = ""

    @SerializedName("video_id")
    var videoId = ""
}
