package com.alvevex.ytvip.bean

/**
 * 完整路径数据（含入口ID + 路径库）
 */
data class GiftPathResponse(
    val version: String?,
    val entryPathId: String,
    val paths: List<GiftPath>
)
