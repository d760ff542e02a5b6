package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * 赠品规则配置。
 */
data class GiftRuleConfig(
    val redirectType: Int?,
    val redirectArgs: String?,
    val commonConfig: GiftCategoryConfig?,
    val indexConfig: GiftCategoryConfig?,
) : Serializable
