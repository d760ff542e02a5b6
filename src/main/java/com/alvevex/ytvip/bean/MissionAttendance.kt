package com.alvevex.ytvip.bean

/***
 * 用于表示有无打卡
 */
data class MissionAttendance(
    val count: Int?,
    val image: String?
)
