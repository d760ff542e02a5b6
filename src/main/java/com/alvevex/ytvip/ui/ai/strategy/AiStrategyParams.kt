/*
 * Holds the serializable setup data for each AI strategy as a sealed set of subclasses, one per
 * mode; AiSearchStrategy, for example, takes SearchParams and sends its year when creating a
 * conversation.
 */
package com.alvevex.ytvip.ui.ai.strategy

import com.alvevex.ytvip.bean.ai.CreateConversation
import java.io.Serializable

sealed class AiStrategyParams : Serializable {
    /**
     * 答疑助手参数
     */
    data class QaParams(
        val createConversation: CreateConversation,
        val imgPath: String,
    ) : AiStrategyParams()

    /**
     * 智能解题参数
     */
    data class SolverParams(
        val createConversation: Map<String, Any>,// 创建会话参数
    ) : AiStrategyParams()

    /**
     * AI 搜索参数
     */
    data class SearchParams(
        val year: Int,
    ) : AiStrategyParams()
}
