package com.alvevex.ytvip.bean

/**
 * 答题记录
 */
data class GiftAnswerRecord(
    val pathId: String,                // 路径唯一标识
    val code: String,
    val selectedOptions: List<GiftOption> // 按道题的答案列表
)
