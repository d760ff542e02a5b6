/*
 * Turns nullable backend cover fields into a SearchWelcome, so callers never pass nulls into it.
 */
package com.alvevex.ytvip.bean.ai.search

import com.alvevex.ytvip.ui.ai.strategy.AiChatInitInfo

/**
 * AI 搜索会话封面映射工具，将后端字段转换为 SearchWelcome
 */
object AiSearchCoverMapper {
    fun toSearchWelcome(
        title: String?,
        welcomeMessage: String?,
        hotSearches: List<HotSearchItem?>?
    ): AiChatInitInfo.SearchWelcome {
        // Null title or message becomes an empty string and the second argument is always null.
        // Hot searches keep only non-blank texts, in order.
        return AiChatInitInfo.SearchWelcome(
            title.orEmpty(),
            null,
            welcomeMessage.orEmpty(),
            hotSearches.orEmpty()
                .mapNotNull { it?.text?.takeIf(String::isNotBlank) }
        )
    }
}
