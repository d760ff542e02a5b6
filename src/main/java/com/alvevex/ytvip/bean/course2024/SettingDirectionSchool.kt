/*
 * Gson-decoded setting pairing two delivery ids with school and direction codes.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null when its key is missing.
 */
data class SettingDirectionSchool(
    @SerializedName("my_delivery_id")
    val myDeliveryId:String? = null,
    @SerializedName("delivery_outline_id")
    val deliveryOutlineId:String? = null,
    @SerializedName("school_code")
    val schoolCode:String? = null,
    @SerializedName("direction_code")
    val directionCode:String? = null,
)
