package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * 广告配置
 */
data class GiftAdConfig(
    val image: String?,
    val buttonText: String?
) : Serializable
