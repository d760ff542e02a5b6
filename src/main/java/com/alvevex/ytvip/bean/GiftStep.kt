package com.alvevex.ytvip.bean

/**
 * 赠品流程中的一步配置。
 */
data class GiftStep(
    val code: String,
    val stepIndex: Int,
    val titles: List<String>,
    val subtitle: String? = null,
    val showButton: Boolean = true,
    val buttonName: String? = null,
    val options: List<GiftOption>,
    val optionGroups: List<GiftOptionGroup>?,
    val selectMode: String,
    val minSelect: Int,
    val maxSelect: Int,
    val style: String,
    val defaultValues: List<GiftDefaultValue>?,
)
