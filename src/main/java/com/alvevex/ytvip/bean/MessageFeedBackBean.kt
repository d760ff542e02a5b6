package com.alvevex.ytvip.bean

/**
 * @description 反馈消息
 */
data class MessageFeedBackBean(
    val createTime: String?,
    val feedbackContent: String?,
    val feedbackFiles: List<FeedbackFile>?,
    val feedbackTime: String?,
    val feedbackTitle: String?,
    val id: Int?,
    val studentUnionId: String?
)
