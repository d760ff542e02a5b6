package com.alvevex.ytvip.ui.ai.widget

import com.alvevex.ytvip.bean.ai.FeedbackOption

/**
 * 反馈弹窗的配置：标题、可选副标题与选项列表。
 */
data class FeedbackConfig(
    val title: String,
    val subtitle: String?,
    val options: List<FeedbackOption>
)
