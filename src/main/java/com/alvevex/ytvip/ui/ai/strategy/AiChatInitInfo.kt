/*
 * Sealed set of ways an AI chat screen can start: a welcome image, welcome text with preset
 * messages, restored message history, or a search welcome with suggested questions.
 */
package com.alvevex.ytvip.ui.ai.strategy

import com.alvevex.ytvip.bean.ai.AiMessage

sealed class AiChatInitInfo {
    data class Welcome(val imgPath: String): AiChatInitInfo()
    data class PresetMsg(val welcome: String, val presetMsg: List<String>): AiChatInitInfo()
    data class History(val historyMsg: List<AiMessage>): AiChatInitInfo()

    /**
     * countdown is the only nullable field here.
     */
    data class SearchWelcome(
        val title: String,
        val countdown: String?,
        val desc: String,
        val suggestQuestions: List<String>,
    ): AiChatInitInfo()
}
