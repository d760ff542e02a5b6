/*
 * Builds an evaluation request by copying the four identifying fields from an existing base
 * request and adding the action string of the given EvaluateAction, serialized as action.
 */
package com.alvevex.ytvip.ui.course.vm

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.course.widget.EvaluateAction

class VideoAISliceEvaluate(req: VideoAISliceBaseReq, evaluateAction: EvaluateAction) : VideoAISliceBaseReq() {
    @SerializedName("action")
    var action:String = evaluateAction.action

    init {
        myDeliveryId = req.myDeliveryId
        deliveryOutlineId = req.deliveryOutlineId
        courseSectionId = req.courseSectionId
        videoId = req.videoId
    }

}
