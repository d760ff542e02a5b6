/*
 * Builds a feedback request by copying the identifying fields from a base request and adding
 * optional content text and a list of selected mold values, either of which may be null.
 */
package com.alvevex.ytvip.ui.course.vm

import com.google.gson.annotations.SerializedName

class VideoAISliceFeedback(req:VideoAISliceBaseReq, selectMolds:List<String>?=null, content:String? = null):VideoAISliceBaseReq() {
    @SerializedName("content")
    var content: String? = content

    @SerializedName("mold")
    var mold: List<String>? = selectMolds

    init {
        myDeliveryId = req.myDeliveryId
        deliveryOutlineId = req.deliveryOutlineId
        courseSectionId = req.courseSectionId
        videoId = req.videoId
    }
}
