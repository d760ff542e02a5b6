/*
 * Gson-mapped reminder settings with two nullable channel flags and a raw string remind time, all
 * mutable.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class LeadRemindInfo(
    @SerializedName("is_through_app")
    var isThroughApp: Boolean?,
    @SerializedName("is_through_wx_public")
    var isThroughWxPublic: Boolean?,
    @SerializedName("remind_time")
    var remindTime: String?,
)
