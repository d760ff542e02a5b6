package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * 礼品分类配置
 */
data class GiftCategoryConfig(
    val id: Int?,
    val name: String?,
    val year: Int?,
    val indexId: Int?
) : Serializable
