/*
 * Gson-mapped response to creating a search conversation; every field is nullable.
 */
package com.alvevex.ytvip.bean.ai.search

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.ai.strategy.AiChatInitInfo

/**
 * AI 搜索创建会话响应
 */
data class AiSearchCreateConversationResponse(
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("welcomeMessage")
    val welcomeMessage: String? = null,
    @SerializedName("hotSearches")
    val hotSearches: List<HotSearchItem>? = null,
) {
    /**
     * Delegates to AiSearchCoverMapper, which fills empty strings for a missing title or message
     * and drops blank hot-search texts.
     */
    fun toSearchWelcome(): AiChatInitInfo.SearchWelcome =
        AiSearchCoverMapper.toSearchWelcome(title, welcomeMessage, hotSearches)
}
