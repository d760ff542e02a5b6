package com.alvevex.ytvip.bean

/**
 * 选项元数据
 */
data class GiftOption(
    val label: String,
    val value: String,
    val tips: String?,
    val nextPathId: String?, // 下一跳路径ID
    val needSubmit: Boolean,
    val totalSteps: Int? = null,  // 总步骤数
    var isSelected: Boolean = false
)
