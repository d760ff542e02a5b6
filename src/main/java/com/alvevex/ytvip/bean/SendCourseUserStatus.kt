package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

/**
 * 获取领取课程用户状态
 */
data class SendCourseUserStatus(
    @SerializedName("has_send")
    val hasSend: Boolean,
    @SerializedName("wx_active_code")
    val wxActiveCode: String?
)
