package com.alvevex.ytvip.bean

//我的活动
data class MyActivityBean(
    val uuid: String?,
    val name: String?,
    val status: Int?,
    val end_time: String?,
    val activity_type: Int?,
    val left_unlock_num: Int?,//剩余解锁次数
    val unlock_result: Boolean?,//false表示解锁没成功
    val unlock_time: String?,//解锁的时间
    val campaign_type: Int?,
    val image: String? = "",
    val jump_url:String?,
    val redirect_url:String?
)
