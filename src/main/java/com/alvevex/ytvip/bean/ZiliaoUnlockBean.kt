package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle; unlocked_state and download_able default
 * to true, but Gson ignores Kotlin defaults, so a missing field becomes false.
 */
data class ZiliaoUnlockBean(
    val resource_id: String, //资料ID
    val resource_name: String?, //资料名称
    val unlock_type: Int,// 解锁方式
    val unlocked_state: Boolean = true,//是否已解锁
    val unlock_number: String?,//需要助力的人数
    val campaign_url: String?,//活动链接
    val download_able:Boolean = true,//是否可下载
    val resource_url: String?,//资料链接
    val resource_type: Int, //资料类型
    val resource_icon: String?,//资料图标
    val campaign: Campaign?//活动详情
):Serializable{
    data class Campaign(
        val assist: List<String>?,//助力人
        val unlock_user_num: Int,//需助力总数
        val link:String?//活动链接
    ):Serializable
}
