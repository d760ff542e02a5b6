/*
 * Runs the problem-solver flavour of the AI chat. initChat creates a conversation through the
 * course service and keeps its id. It then returns either a welcome text with preset messages or
 * the stored history, turned into user/AI message pairs. Streaming sends attach that kept id, so
 * initChat should run before the first send. The stop, retry and feedback calls go to the course
 * or stream services, while finishing a conversation is answered locally with a fixed response.
 */
package com.alvevex.ytvip.ui.ai.strategy

import com.alvevex.common.base.arch.data.BasePageData
import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.AiMessageHistory
import com.alvevex.ytvip.bean.ai.AiMessageRole
import com.alvevex.ytvip.bean.ai.AiMessageStatus
import com.alvevex.ytvip.bean.ai.ConversationEndType
import com.alvevex.ytvip.bean.ai.DualTextState
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.FeedbackRequestSolver
import com.alvevex.ytvip.bean.ai.RetryMessageRequestSolver
import com.alvevex.ytvip.bean.ai.SendMessageRequestSolver
import com.alvevex.ytvip.service.getCourseService
import com.alvevex.ytvip.service.getStreamService
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import okhttp3.ResponseBody

/**
 * 解题助手策略。
 *
 * - 初始化时创建会话：会话为空时返回欢迎语与预设消息，否则加载历史消息
 * - **反馈配置**：从服务端动态获取反馈选项
 */
internal class ProblemSolverStrategy(
    private val solverParams: AiStrategyParams.SolverParams
) : IAiStrategy {

    // 使用 volatile 确保多线程可见性
    @Volatile
    private var conversationId: String? = null

    /**
     * Only returns the id kept by initChat and never creates one, so it is null before initChat or
     * when the create call returned no data.
     */
    override suspend fun getOrCreateConversationId(): String? = conversationId

    override suspend fun initChat(): AiChatInitInfo {
        val conversationInfo =
            getCourseService().reqAddConversationSolver(solverParams.createConversation).data
        // The id is stored before the empty check, so later sends carry it on both the preset and
        // the history path.
        this.conversationId = conversationInfo?.conversationId
        // Only an explicit isEmpty of true gives preset messages; a missing response or a
        // non-empty conversation falls through to the history path.
        if (conversationInfo?.isEmpty == true) {
            return AiChatInitInfo.PresetMsg(
                conversationInfo.welcomeMessage ?: "",
                conversationInfo.presetMessages ?: emptyList()
            )
        }
        // With no id, or no history data, mappedHistory stays null and the result is an empty
        // History list, not PresetMsg.
        val mappedHistory = conversationId?.let { convId ->
            val history = getCourseService().reqMessageHistory(convId)?.data ?: return@let null
            buildList {
                // 将历史记录包装为 AiMessage列表，并补齐成“用户-AI”两两一组。
                val tmpHistory = history.toMutableList<AiMessageHistory?>()
                // Padding with null makes chunked(2) pair each user message with the reply after
                // it, e.g. [A1, U1, A2, U2] becomes [null, A1, U1, A2, U2, null], giving pairs
                // (null, A1), (U1, A2), (U2, null).
                if (tmpHistory.firstOrNull()?.role == AiMessageRole.ASSISTANT) {
                    tmpHistory.add(0, null)
                }
                if (tmpHistory.lastOrNull()?.role == AiMessageRole.USER) {
                    tmpHistory.add(null)
                }
                tmpHistory.chunked(2).forEach { list ->
                    val groupId = AiMessage.generateGroupId()
                    val tmpList = mutableListOf<AiMessage>()
                    list.forEach {
                        val item = when (it?.role) {
                            AiMessageRole.USER -> {
                                // 用户消息：使用原始内容，无需处理文本格式化。
                                AiMessage.Text(
                                    it.content ?: "",
                                    true,
                                    groupId
                                )
                            }

                            // Status comes from the two texts: thinking "x" with empty content
                            // gives COMPLETE, thinking "x" with content "y" gives SUCCESS, and
                            // empty thinking gives ERROR whatever the content is.
                            AiMessageRole.ASSISTANT -> {
                                // AI消息：通过检查内容可用性确定加载类型。
                                val loadType = when {
                                    // 如果思考内容存在但内容为空，则视为已完成。
                                    !it.thinkingContent.isNullOrEmpty() && it.content.isNullOrEmpty() -> AiMessageStatus.COMPLETE
                                    // 如果思考内容和正文内容都存在，可认为消息正常。
                                    !it.thinkingContent.isNullOrEmpty() -> AiMessageStatus.SUCCESS
                                    // 兜底返回错误。
                                    else -> AiMessageStatus.ERROR
                                }
                                // For ERROR the stored content goes to errStr and finalText is
                                // empty; otherwise the content is the final text.
                                val dualTextState = DualTextState(
                                    thinkingText = it.thinkingContent ?: "",
                                    finalText = if (loadType == AiMessageStatus.ERROR) "" else it.content ?: "",
                                    errStr = if (loadType == AiMessageStatus.ERROR) it.content ?: "" else "",
                                    thinkingTime = (it.thinkingStartTs ?: 0L) * 1000,
                                    thinkingEndTime = (it.thinkingEndTs ?: 0L) * 1000,
                                    thinkingStatus = loadType
                                )
                                AiMessage.Markdown(dualTextState, false, groupId, loadType, it.feedback?.feedbackType, false)
                            }

                            // Padding entries map to null and add no message.
                            null -> null
                        }?.also { item ->
                            item.id = it?.messageId ?: ""
                        }
                        item?.let { tmpList.add(it) }
                    }
                    addAll(tmpList)
                }
            }.toMutableList()
        }
        // Only a final AI Markdown message is flagged as the last one; a trailing user message
        // leaves every flag unset.
        mappedHistory?.lastOrNull()?.takeIf { !it.isFromUser }?.let {
            (it as? AiMessage.Markdown)?.isLastMkMsg = true
        }
        return AiChatInitInfo.History(mappedHistory ?: emptyList())
    }

    /**
     * Stops generation by AI message id, not by conversation.
     */
    override suspend fun pauseStream(aiMessageId: String): ApiResponse<Any> =
        getCourseService().reqStopMessageSolver(aiMessageId)

    /**
     * Sends no request and always returns the same response: code 20000, an empty message and
     * zeroed page data.
     */
    override suspend fun reqFinishConversation(endType: ConversationEndType): ApiResponse<Any> =
        ApiResponse(20000, "", true, BasePageData(0, 0, 0, 0))

    override suspend fun reqFeedbackConfig(): FeedbackConfig {
        val feedbackOptions = getCourseService().reqFeedbackOptionsSolver()
        // Only the options come from the server; the title and the prompt are fixed.
        return FeedbackConfig("解题助手反馈", "你觉得该内容什么让你不满意？", feedbackOptions.data)
    }

    /**
     * Sends the stored conversationId, which may still be null if initChat has not set it.
     */
    override suspend fun reqSendMsgWithStreamingResponse(
        textMsg: String?,
        uploadedUrls: List<String>?
    ): ResponseBody =
        getStreamService().reqSendMsgWithStreamingResponseSolver(
            SendMessageRequestSolver(textMsg, conversationId, uploadedUrls)
        )

    /**
     * A retry needs only the AI message id; the conversation id is not sent.
     */
    override suspend fun retrySendMessage(aiMessageId: String): ResponseBody =
        getStreamService().retryStreamingResponseSolver(RetryMessageRequestSolver(aiMessageId))

    override suspend fun reqSubmitFeedback(
        aiMessageId: String,
        feedbackType: AiFeedbackType,
        feedbacks: List<FeedbackOption>?,
        feedbackContent: String?
    ): Boolean {
        // A dislike must come with at least one chosen option, else false is returned and no
        // request is made.
        if (feedbackType == AiFeedbackType.dislike && feedbacks.isNullOrEmpty()) {
            return false
        }
        // The response is not read, so true only means this call did not throw; options are sent
        // as their value fields.
        getCourseService().reqSubmitFeedbackSolver(
            FeedbackRequestSolver(
                feedbackContent,
                feedbacks?.map { it.value },
                feedbackType,
                aiMessageId
            )
        )
        return true
    }

    /**
     * No guide configuration is offered for this assistant.
     */
    override fun reqGuideConfig(): Pair<String, List<Int>>? = null

    /**
     * Votes are allowed on each single message.
     */
    override fun enableVoteUpSingleMessage(): Boolean = true

    // 解题助手：不支持助手功能
    override fun supportAssistant(): Boolean = false

    // 解题助手：不启用「已解决」按钮
    override fun enableMarkResolve(): Boolean = false
}
