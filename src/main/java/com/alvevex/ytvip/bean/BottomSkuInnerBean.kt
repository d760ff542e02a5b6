package com.alvevex.ytvip.bean

// 课程sku detail 实体类
data class BottomSkuInnerBean(
    val img_cover: String?,
    val is_current: Boolean?,
    val is_owned: Boolean?,
    val my_course_uuid: String?,
    val price: Int?,
    val shorter: String?,
    val uuid: String?,
    val activity_uuid: String?,
    val has_promotion: Int?,
    var is_select: Boolean,
    var name: String?
)
