package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 提交自定义任务
 */
data class SubmitCustomTaskRequest(
    @SerializedName("my_delivery_id")
    private val myDeliveryId: String,

    @SerializedName("delivery_outline_id")
    private val deliveryOutlineId: String,

    @SerializedName("unit_number")
    private val unitNumber: String,

    @SerializedName("is_distribute_finished")
    private val isDistributeFinished: Boolean,

    @SerializedName("distribute_mode")
    private val distributeMode: String,

    @SerializedName("distribute_date")
    private val distributeDate: List<Int>,

    @SerializedName("distribute_rule")
    private val distributeRule: String = DistributeRule.queue.name,

    @SerializedName("action")
    private val action: String = "task_edit",

    @SerializedName("valid_date")
    private val validDate: String?
)
