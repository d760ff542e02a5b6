package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * 教育选择
 */
data class GiftEducationChoice(
    val appId: String?,
    val path: String?
) : Serializable
