package com.alvevex.ytvip.bean.ai.search

import com.google.gson.annotations.SerializedName

/**
 * AI 搜索创建会话请求
 */
data class AiSearchCreateConversationRequest(
    @SerializedName("year")
    val year: Int,
)
