package com.alvevex.ytvip.bean

/**
 * 默认值配置
 */
data class GiftDefaultValue(
    val whenValue: String,      // 当某个值为...
    val thenDefault: String,    // 默认选项值
    val fromType: String        // 来源于哪个题目
)
