/*
 * Backs an AI chat screen for a course Q&A assistant by turning each chat action into a
 * courseService or streamService request, tagged with the delivery and outline ids from the
 * QaParams it was built with. The only shared state is conversationId, which
 * getOrCreateConversationId sets lazily. Finishing a conversation needs that call to have
 * succeeded first, while sending messages and feedback go out with whatever id is held. The
 * streaming send and retry hand the raw ResponseBody back to the caller to read.
 */
package com.alvevex.ytvip.ui.ai.strategy

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.ConversationEndType
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.FeedbackRequest
import com.alvevex.ytvip.bean.ai.FinishConversationRequest
import com.alvevex.ytvip.bean.ai.RetryMessageRequest
import com.alvevex.ytvip.bean.ai.SendMessageRequest
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.service.streamService
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import okhttp3.ResponseBody

class QaAssistantStrategy(private val qaParams: AiStrategyParams.QaParams) : IAiStrategy {

    /**
     * Volatile so an id set by one coroutine's thread is visible to later calls running on another
     * thread.
     */
    @Volatile
    private var conversationId: String? = null

    override fun enableMarkResolve(): Boolean = true

    override fun supportAssistant(): Boolean = true

    override fun enableVoteUpSingleMessage(): Boolean = false

    override suspend fun getOrCreateConversationId(): String? {
        // A cached id is reused; an empty string counts as unset and leads to a new create
        // request.
        if (!conversationId.isNullOrEmpty()) return conversationId

        try {
            val response = courseService.reqAddConversation(qaParams.createConversation)
            // An empty id from the server is stored as null, so the next call tries to create the
            // conversation again.
            conversationId = response.data?.conversationId?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            Log.e("TypingStream", "创建会话失败", e)
            ToastUtils.showShort("会话初始化失败")
            return null
        }

        // A missing id is turned into an exception only to share the failure's log and toast; the
        // method then returns null.
        return try {
            conversationId ?: throw IllegalStateException("会话 ID 为空")
        } catch (e: Exception) {
            Log.e("TypingStream", "创建会话失败", e)
            ToastUtils.showShort("会话初始化失败")
            null
        }
    }

    override suspend fun pauseStream(aiMessageId: String): ApiResponse<Any> {
        return courseService.reqStopMessage(
            qaParams.createConversation.myDeliveryId,
            qaParams.createConversation.deliveryOutlineId,
            aiMessageId
        )
    }

    override suspend fun reqFinishConversation(endType: ConversationEndType): ApiResponse<Any> {
        // Throws IllegalStateException when no conversation has been created, so the "" fallback
        // below only satisfies the type checker.
        check(!conversationId.isNullOrEmpty()) { "会话 ID 为空" }
        val convId = conversationId ?: ""
        return courseService.reqFinishConversation(
            FinishConversationRequest(
                conversation_id = convId,
                delivery_outline_id = qaParams.createConversation.deliveryOutlineId,
                end_type = endType,
                my_delivery_id = qaParams.createConversation.myDeliveryId
            )
        )
    }

    /**
     * Always returns the same key and two guide images, in display order.
     */
    override fun reqGuideConfig(): Pair<String, List<Int>>? {
        return Pair(
            "ai_chat_guid",
            listOf(R.mipmap.guid_ai_chat_1, R.mipmap.guid_ai_chat_2)
        )
    }

    override suspend fun initChat(): AiChatInitInfo {
        return AiChatInitInfo.Welcome(qaParams.imgPath)
    }

    override suspend fun retrySendMessage(aiMessageId: String): ResponseBody {
        return streamService.retryStreamingResponse(
            RetryMessageRequest(
                my_delivery_id = qaParams.createConversation.myDeliveryId,
                delivery_outline_id = qaParams.createConversation.deliveryOutlineId,
                message_id = aiMessageId
            )
        )
    }

    override suspend fun reqFeedbackConfig(): FeedbackConfig {
       val response = courseService.reqFeedbackOptions(
            qaParams.createConversation.myDeliveryId,
            qaParams.createConversation.deliveryOutlineId
        )

        val options = response.data
        // The options pass through unchanged and are null when the response carries no data.
        return FeedbackConfig("反馈", null, options)
    }

    /**
     * 提交反馈：根据 type 参数区分点赞/点踩。
     */
    override suspend fun reqSubmitFeedback(
        aiMessageId: String,
        feedbackType: AiFeedbackType,
        feedbacks: List<FeedbackOption>?,
        feedbackContent: String?
    ): Boolean {
        // The response is not inspected, so this returns true whenever the request doesn't throw.
        // is_disliked is true only for dislike, and a missing conversation id is sent as an empty
        // string.
        courseService.reqSubmitFeedback(
            FeedbackRequest(
                conversation_id = conversationId ?: "",
                delivery_outline_id = qaParams.createConversation.deliveryOutlineId,
                feedback = feedbacks?.map { it.value } ?: emptyList(),
                message_id = aiMessageId,
                my_delivery_id = qaParams.createConversation.myDeliveryId,
                is_disliked = feedbackType == AiFeedbackType.dislike,
            )
        )
        return true
    }

    override suspend fun reqSendMsgWithStreamingResponse(
        textMsg: String?,
        uploadedUrls: List<String>?
    ): ResponseBody {
        // conversation_id is null until getOrCreateConversationId succeeds; a null text or image
        // list is sent as "" or an empty list.
        return streamService.reqSendMsgWithStreamingResponse(
            SendMessageRequest(
                my_delivery_id = qaParams.createConversation.myDeliveryId,
                delivery_outline_id = qaParams.createConversation.deliveryOutlineId,
                conversation_id = conversationId,
                text = textMsg ?: "",
                images = uploadedUrls ?: emptyList()
            )
        )
    }
}
