package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * 赠品产品明细项。
 */
data class GiftProductItem(
    val uuid: String?,
    val number: String?,
    val image: String?,
    val name: String?,
    val count: Int?,
    val classHours: Int?,
    val hasVideo: Boolean?,
    val hasLiving: Boolean?,
    val title: String?,
    val tips: List<String>?,
    var content: String? = null,
    var isOpen: Boolean = false,
) : Serializable
