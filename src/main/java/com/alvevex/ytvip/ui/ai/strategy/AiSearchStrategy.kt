/*
 * Runs the AI search chat against the v2 API services. initChat must run first: it creates a
 * conversation for the year in the search params, stores the returned conversation id and returns
 * the welcome info. Every later call reads that stored id. Sending a message, retrying and pausing
 * throw IllegalStateException when no id is stored, while finishing returns a local success
 * response without calling the server. Feedback options and submissions go through their own
 * search feedback endpoints.
 */
package com.alvevex.ytvip.ui.ai.strategy

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.data.BasePageData
import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.ConversationEndType
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.search.AiSearchCreateConversationRequest
import com.alvevex.ytvip.bean.ai.search.AiSearchFeedbackRequest
import com.alvevex.ytvip.bean.ai.search.AiSearchSendMessageRequest
import com.alvevex.ytvip.service.aiSearchStreamServiceV2
import com.alvevex.ytvip.service.apiServiceV2
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import okhttp3.ResponseBody

class AiSearchStrategy(private val searchParams: AiStrategyParams.SearchParams) : IAiStrategy {

    /**
     * Volatile so that an id written by initChat on one thread is visible to calls running on
     * other threads. It stays null until conversation creation succeeds.
     */
    @Volatile
    private var conversationId: String? = null


    /**
     * Throws when the response has no data or the id is null or blank, so the field is only ever
     * assigned a non-blank id.
     */
    private suspend fun loadFromCreateConversation(): AiChatInitInfo {
        val body = AiSearchCreateConversationRequest(searchParams.year)
        val response = apiServiceV2.reqAiSearchCreateConversation(body)
        val data = response.data ?: throw IllegalStateException("创建会话失败")

        val convId = data.conversationId
        if (convId.isNullOrBlank()) {
            throw IllegalStateException("会话 ID 为空")
        }

        conversationId = convId
        return data.toSearchWelcome()
    }


    /**
     * Despite the name, this never creates a conversation; it returns null until initChat has
     * stored an id.
     */
    override suspend fun getOrCreateConversationId(): String? {
        return conversationId?.takeIf { it.isNotBlank() }
    }

    override fun reqGuideConfig(): Pair<String, List<Int>>? {
        return null
    }

    /**
     * A null option list from the server becomes an empty list, so a config is still returned.
     */
    override suspend fun reqFeedbackConfig(): FeedbackConfig {
        val options = apiServiceV2.reqAiSearchFeedbackOptions().data
        return FeedbackConfig(
            "反馈",
            null,
            options ?: emptyList()
        )
    }

    /**
     * With no conversation yet, this returns a fixed success response (code 20000, an empty page)
     * instead of calling the end endpoint.
     */
    override suspend fun reqFinishConversation(endType: ConversationEndType): ApiResponse<Any> {
        val convId = conversationId
        if (convId.isNullOrBlank()) {
            return ApiResponse(
                20000,
                "",
                true,
                BasePageData(0, 0, 0, 0)
            )
        }
        return apiServiceV2.reqAiSearchEndConversation(convId)
    }

    override suspend fun reqSendMsgWithStreamingResponse(
        textMsg: String?,
        uploadedUrls: List<String>?
    ): ResponseBody {
        val convId = conversationId
        if (convId.isNullOrBlank()) {
            throw IllegalStateException("会话 ID 为空")
        }

        val request = AiSearchSendMessageRequest(
            text = textMsg,
            stream = true
        )

        return aiSearchStreamServiceV2.reqSendMessageStream(convId, request)
    }

    override suspend fun pauseStream(aiMessageId: String): ApiResponse<Any> {
        val convId = conversationId ?: throw IllegalStateException("会话 ID 为空")
        return apiServiceV2.reqAiSearchStopMessage(convId, aiMessageId)
    }

    override suspend fun retrySendMessage(aiMessageId: String): ResponseBody {
        val convId = conversationId ?: throw IllegalStateException("会话 ID 为空")
        return aiSearchStreamServiceV2.reqRetryMessageStream(convId, aiMessageId)
    }

    override fun enableVoteUpSingleMessage(): Boolean = true

    override suspend fun reqSubmitFeedback(
        aiMessageId: String,
        feedbackType: AiFeedbackType,
        feedbacks: List<FeedbackOption>?,
        feedbackContent: String?,
    ): Boolean {
        // 点踩时未选择任何原因则不提交
        if (feedbackType == AiFeedbackType.dislike && feedbacks.isNullOrEmpty()) {
            return false
        }

        // The backend type is the enum constant's name, so dislike is sent as "dislike"; renaming
        // a constant changes the value sent.
        val backendType = feedbackType.name

        val request = AiSearchFeedbackRequest(
            messageId = aiMessageId,
            feedbackType = backendType,
            feedbackOptions = feedbacks?.map { it.value },
            comment = feedbackContent
        )

        // The server's response is not inspected, so true only means the call returned without
        // throwing.
        apiServiceV2.reqAiSearchSubmitFeedback(request)
        return true
    }

    override fun supportAssistant(): Boolean = false

    override fun enableMarkResolve(): Boolean = false

    /**
     * Logs the failure and shows its message, or a default text when the message is null, then
     * rethrows so the caller still sees the failure.
     */
    override suspend fun initChat(): AiChatInitInfo {
        try {
            return loadFromCreateConversation()
        } catch (e: Exception) {
            Log.e("AiSearch", "初始化失败", e)
            ToastUtils.showShort(e.message ?: "初始化失败")
            throw e
        }
    }
}
