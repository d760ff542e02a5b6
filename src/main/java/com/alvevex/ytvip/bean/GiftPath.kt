package com.alvevex.ytvip.bean

/**
 * 展示路径（带ID的包装）
 */
data class GiftPath(
    val pathId: String,
    val step: GiftStep
)
