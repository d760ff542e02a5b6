package com.alvevex.ytvip.bean

/**
 * 选项分组
 */
data class GiftOptionGroup(
    val groupType: Int,
    val groupName: String,
    val items: List<GiftOption>
)
