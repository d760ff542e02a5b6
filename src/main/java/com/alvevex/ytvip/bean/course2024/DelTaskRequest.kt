/*
 * Gson request body with a delivery id, an outline id, a CSTask list and a target date; the
 * private fields are set only through the constructor.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class DelTaskRequest(
    @SerializedName("my_delivery_id") private val myDeliveryId: String? = null,
    @SerializedName("delivery_outline_id") private val deliveryOutlineId: String? = null,
    @SerializedName("cs_list") private val csList: List<CSTask>? = null,
    @SerializedName("target_date") private val targetDate: String? = null
)
