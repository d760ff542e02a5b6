/*
 * Defines what a chat screen calls on an AI mode. initChat comes first, then send, pause, retry,
 * feedback and finish all act on the conversation held by the implementation. The boolean methods
 * and reqGuideConfig, which may return null, tell the caller which optional features apply.
 */
package com.alvevex.ytvip.ui.ai.strategy

import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.ConversationEndType
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import okhttp3.ResponseBody

interface IAiStrategy {

    suspend fun getOrCreateConversationId(): String?

    suspend fun reqFeedbackConfig(): FeedbackConfig

    suspend fun reqFinishConversation(endType: ConversationEndType): ApiResponse<Any>

    suspend fun reqSendMsgWithStreamingResponse(textMsg: String?, uploadedUrls: List<String>?): ResponseBody

    suspend fun pauseStream(aiMessageId: String): ApiResponse<Any>

    suspend fun retrySendMessage(aiMessageId: String): ResponseBody

    suspend fun reqSubmitFeedback(
        aiMessageId: String,
        feedbackType: AiFeedbackType,
        feedbacks: List<FeedbackOption>? = null,
        feedbackContent: String? = null,
    ): Boolean

    fun supportAssistant(): Boolean

    suspend fun initChat(): AiChatInitInfo

    fun enableVoteUpSingleMessage(): Boolean

    fun enableMarkResolve(): Boolean

    fun reqGuideConfig(): Pair<String, List<Int>>?
}
