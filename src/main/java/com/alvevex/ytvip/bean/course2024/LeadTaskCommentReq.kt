package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 带图文描述的task的评级提交参数
 */
data class LeadTaskCommentReq(
    @SerializedName("dimensions") private val dimensions: List<LeadPlanInfo.Comment.Dimension>? = null,
    @SerializedName("feedback") private val feedback: String?= null,
    @SerializedName("my_delivery_id") private val myDeliveryId: String?= null,
    @SerializedName("plan_id") private val planId: String?= null
)
