package com.alvevex.ytvip.bean.ai.search

import com.google.gson.annotations.SerializedName

/**
 * AI 搜索反馈请求
 */
data class AiSearchFeedbackRequest(
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("feedbackType")
    val feedbackType: String,
    @SerializedName("feedbackOptions")
    val feedbackOptions: List<String>? = null,
    @SerializedName("comment")
    val comment: String? = null,
)
