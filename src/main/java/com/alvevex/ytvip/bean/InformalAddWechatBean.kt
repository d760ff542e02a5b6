package com.alvevex.ytvip.bean

/**
 * @param product_group_status_icon 拼团状态边框图
 * @param check_joined_wx wx实例
 */
data class InformalAddWechatBean(
    val check_joined_wx: TrialCourseInfoBean.SocialBean,
    val product_group_status_icon: String,
)
