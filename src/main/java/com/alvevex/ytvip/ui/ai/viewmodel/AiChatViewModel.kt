/*
 * Runs one AI chat session: for a message group it sends the user's latest text and images through
 * the strategy, reads the streamed reply line by line, types it out character by character into a
 * state flow, then stores the finished text on the reply message. `aiStrategy` must be set before
 * anything else is used, and the caller must put an AI reply placeholder into `messages` before
 * calling `startAiStream`. `streamJob`, `streamingFlag` and `typingState` are shared by streaming,
 * pausing and teardown. Pausing, finishing the conversation, feedback, chat init and deleting
 * captured images also go through the strategy or run on their own.
 */
package com.alvevex.ytvip.ui.ai.viewmodel

import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.RegexUtils
import com.alvevex.ytvip.api.StreamProcessor
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.AiMessageStatus
import com.alvevex.ytvip.bean.ai.AiMessageType
import com.alvevex.ytvip.bean.ai.AiMsgPart
import com.alvevex.ytvip.bean.ai.AiSpecialCase
import com.alvevex.ytvip.bean.ai.ConversationEndType
import com.alvevex.ytvip.bean.ai.DualTextState
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.MsgPartType
import com.alvevex.ytvip.bean.ai.search.AiSearchResponse
import com.alvevex.ytvip.ui.ai.activity.isAIImg
import com.alvevex.ytvip.ui.ai.strategy.AiChatInitInfo
import com.alvevex.ytvip.ui.ai.strategy.IAiStrategy
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import com.alvevex.ytvip.utils.OSSWrapper
import com.alvevex.ytvip.utils.putFileListSuspend
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class AiChatViewModel : BaseViewModel() {
    companion object {
        /**
         * When true, `startAiStream` still sends the real request but shows fixed content instead
         * of reading the response body.
         */
        const val UseMockData = false
    }

    /**
     * Every property getter and request below calls this, so reading any of them before assignment
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var aiStrategy: IAiStrategy

    var imagesAnswer = MutableLiveData<MutableList<String>>(ArrayList())

    /**
     * The caller fills this list; lookups filter by group id and take the last match, so a newer
     * message in the same group wins.
     */
    val messages: MutableList<AiMessage> = ArrayList()

    /**
     * Holds the reply being typed; it is reset to empty before and after each stream, so the UI
     * sees text only while a reply is in progress.
     */
    private val typingState = MutableStateFlow(DualTextState("", ""))
    val typingMsg: StateFlow<DualTextState> = typingState

    /**
     * Set true when `startAiStream` starts and false when the job ends, returns early, or a pause
     * succeeds.
     */
    private val streamingFlag = MutableStateFlow(false)
    private val streaming: StateFlow<Boolean> = streamingFlag
    val isStreaming: StateFlow<Boolean>
        get() = streaming

    val enableMarkResolved: Boolean get() = aiStrategy.enableMarkResolve()

    val enableVoteUp: Boolean get() = aiStrategy.enableVoteUpSingleMessage()

    val guideConfig: Pair<String, List<Int>>? get() = aiStrategy.reqGuideConfig()

    val supportAssistant: Boolean get() = aiStrategy.supportAssistant()

    private var streamJob: Job? = null

    /**
     * Once true, `reqFinishConversation` reports success without sending another request.
     */
    private var conversationFinished = false
    /**
     * Keeps a second pause request from being sent while one is still pending.
     */
    private var pauseInProgress = false

    /**
     * Pairs the group's last user text with the uploaded URLs of its last user image message; for
     * example text "hi" and no image gives ("hi", []), while blank text and no image gives null.
     */
    private suspend fun buildSendMessageRequest(groupId: String): Pair<String, List<String>>? {
        val lastText =
            messages.lastOrNull { it.groupId == groupId && it.isFromUser && it.type == AiMessageType.TEXT } as? AiMessage.Text
        val imageMsg =
            messages.lastOrNull { it.groupId == groupId && it.isFromUser && it.type == AiMessageType.IMAGE } as? AiMessage.Image
        val images = imageMsg?.imageUrls

        val list = if (images.isNullOrEmpty()) {
            emptyList()
        } else {
            try {
                OSSWrapper.sharedWrapper().putFileListSuspend(images)
            } catch (e: Exception) {
                Log.e("TypingStream", "图片上传失败", e)
                ToastUtils.showShort("图片上传失败")
                // An upload failure drops the whole send; `startAiStream` then marks the reply
                // ERROR.
                return null
            }
        }
        // A message made only of images is still sent; null here only means neither text nor
        // images exist.
        if (lastText?.text.isNullOrBlank() && list.isEmpty())
            return null

        return Pair(lastText?.text ?: "", list.map {
            // Upload results that are already URLs are kept as they are; plain keys get a fixed
            // prefix.
            if (RegexUtils.isURL(it)) it else "https://oss.example/$it"
        })
    }

    /**
     * Finds the group's last non-user message, which must be Markdown; any other type also gives
     * null and shows the toast.
     */
    private fun findAiReplyMessage(groupId: String): AiMessage.Markdown? {
        val msg =
            messages.lastOrNull { it.groupId == groupId && !it.isFromUser } as? AiMessage.Markdown
        if (msg == null) {
            ToastUtils.showShort("消息分组异常，AI回复不存在")
            Log.e("TypingStream", "逻辑异常，未找到临时会话")
        }
        return msg
    }

    /**
     * Parses each streamed line into a part, ignores parts for another message, updates
     * `typingState` by event type, then fixes the final status and copies the typed text into
     * `aiMsg`.
     */
    private suspend fun handleAiResponseStream(
        responseBody: ResponseBody,
        aiMsg: AiMessage.Markdown,
    ) {
        typingState.value = DualTextState()

        var responseSearch: AiSearchResponse? = null
        aiMsg.status = AiMessageStatus.STREAMING

        // Returns false when the reply or its thinking phase is already final.
        fun AiMessage.Markdown.handleText(): Boolean {
            // Only the first thinking part sets the start time, because the state was reset to
            // empty at the top.
            if (typingState.value.thinkingTime == null) {
                typingState.value.thinkingTime = System.currentTimeMillis()

                Log.d("TypingStream", "💭 思考开始，记录开始时间: ${typingState.value.thinkingTime}")
            }

            return !(status.isFinal() || typingState.value.thinkingStatus?.isFinal() == true)
        }

        // Returns false when the thinking phase was already final.
        fun AiMessage.Markdown.handleThinkingEnd(): Boolean {
            Log.d("TypingStream", "🧠 思考结束，用时: ${typingState.value.thinkingTimeStr}")

            if (typingState.value.thinkingStatus?.isFinal() == true)
                return false

            // Replaces the timestamp with the end time and marks thinking SUCCESS, so later
            // thinking parts fail `handleText` and are dropped.
            typingState.value = typingState.value.copy(
                thinkingTime = System.currentTimeMillis(),
                thinkingStatus = AiMessageStatus.SUCCESS
            )
            return true
        }

        // Returns false when the reply is already final.
        fun AiMessage.Markdown.handleMessage(): Boolean {
            return !status.isFinal()
        }

        try {
            val streamProcessor = StreamProcessor(responseBody)
            // Each line may carry a "data:" prefix; lines that fail to parse or parse to null are
            // skipped, not treated as errors.
            streamProcessor.consumeLines { line ->
                val paserResult =
                    runCatching { GsonUtils.fromJson(line.removePrefix("data:").trim(), AiMsgPart::class.java) }
                Log.e("TypingStream", "response: $paserResult")

                if (paserResult.isFailure) {
                    Log.e("TypingStream", "JSON解析失败: $line", paserResult.exceptionOrNull())
                    return@consumeLines
                }
                val part = paserResult.getOrNull() ?: return@consumeLines
                // The first part binds the reply to its message id, and later parts with another
                // id are dropped; a null id leaves the id empty, so the next part can bind it.
                if (aiMsg.id.isEmpty()) {
                    aiMsg.id = part.messageId ?: ""
                } else if (aiMsg.id != part.messageId) {
                    return@consumeLines
                }
                if (part.searchResponse != null)
                    // The last non-null search response seen is the one kept.
                    responseSearch = part.searchResponse

                when (part.event) {
                    MsgPartType.transfer_to_human -> {
                        aiMsg.specialCase = AiSpecialCase.TRANSFER_TO_HUMAN

                        Log.d("TypingStream", "✅  特殊事件，转人工")
                    }

                    MsgPartType.thinking -> {
                        if (aiMsg.handleText())
                            // A part with no content ends handling of that line only; the stream
                            // goes on.
                            playTypingEffect(part.reasoningContent ?: return@consumeLines, "")
                    }

                    MsgPartType.thinking_end -> {
                        // Reasoning text in the end event is typed out only the first time
                        // thinking ends.
                        if (aiMsg.handleThinkingEnd())
                            playTypingEffect(part.reasoningContent ?: return@consumeLines, "")
                    }

                    MsgPartType.message -> {
                        if (aiMsg.handleMessage())
                            playTypingEffect("", part.answer ?: return@consumeLines)
                    }

                    MsgPartType.message_end -> {
                        // This only sets the status; any later answer parts are then ignored by
                        // `handleMessage`.
                        aiMsg.status = AiMessageStatus.SUCCESS
                        Log.d("TypingStream", "✅ 收到完整结束标记")
                    }

                    MsgPartType.error,
                    MsgPartType.token_exceed -> {
                        Log.e("TypingStream", "❗AI返回错误: ${part.err}")
                        // ERROR is final, so it blocks further answer parts; if the part has an
                        // answer, it replaces the typed text.
                        aiMsg.status = AiMessageStatus.ERROR
                        typingState.value =
                            typingState.value.copy(finalText = part.answer ?: return@consumeLines)
                    }

                    else -> Log.e("TypingStream", "❓未知的消息类型: ${part.event}")
                }
            }
        } catch (e: Exception) {
            // A read failure ends the loop, but the status fixes below still run on whatever was
            // received.
            Log.e("TypingStream", "🔥 流处理异常", e)
        }

        // The stream closed without `message_end`, so the reply is treated as finished but not
        // confirmed.
        if (aiMsg.status == AiMessageStatus.STREAMING) {
            aiMsg.status = AiMessageStatus.COMPLETE
            Log.w("TypingStream", "⚠️ 未收到 message_end，自动标记为 COMPLETE")
        }

        // SUCCESS with no typed answer is lowered to COMPLETE.
        if (aiMsg.status == AiMessageStatus.SUCCESS && TextUtils.isEmpty(typingState.value.finalText)) {
            aiMsg.status = AiMessageStatus.COMPLETE
            Log.w("TypingStream", "⚠️ 未收到 正文消息，自动标记为 COMPLETE")
        }

        // This changes the current state object in place, not through a copy.
        if (typingState.value.thinkingStatus == AiMessageStatus.SUCCESS && TextUtils.isEmpty(typingState.value.thinkingText)) {
            typingState.value.thinkingStatus = AiMessageStatus.COMPLETE
            Log.w("TypingStream", "⚠️ 未收到 思考消息，自动标记为 COMPLETE")
        }

        aiMsg.markdown = typingState.value

        // Only a search response with a known type and a matching payload is attached.
        if (responseSearch != null && responseSearch!!.isActionableResponse()) {
            aiMsg.searchResponse = responseSearch!!
        }

        typingState.value = DualTextState()
    }

    /**
     * Types out the fixed sample and marks it SUCCESS with a fixed id, so a retry would go through
     * the retry path.
     */
    private suspend fun handleMockResponse(aiMsg: AiMessage.Markdown) {
        typingState.value = DualTextState()
        val content =
            "# 你好\n**欢迎来到示例AI**\n- 支持Markdown\n- 支持表格\n\n| 姓名 | 职位 |\n| ---- | ---- |\n| 小示 | AI助理 |"
        playTypingEffect(content, content)
        aiMsg.markdown = DualTextState(content, content)
        aiMsg.status = AiMessageStatus.SUCCESS
        aiMsg.id = "mock"
        typingState.value = DualTextState()
    }

    /**
     * Needs both a known type and that type's payload; an unknown type is never actionable.
     */
    private fun AiSearchResponse.isActionableResponse(): Boolean {
        return when (type) {
            "wechat_guide" -> {
                wechatGuide != null
            }

            "unresolved" -> {
                unresolved != null
            }

            else -> false
        }
    }

    /**
     * Adds one character every 10 ms, thinking text first and answer after it, so 50 characters
     * take about 500 ms. It is awaited inside the line loop, so reading the stream never runs
     * ahead of the typing.
     */
    private suspend fun playTypingEffect(thinkingContent: String, finalContent: String) {
        Log.e("TypingStream", "playTypingEffect: $thinkingContent --- $finalContent")
        for (char in thinkingContent) {
            typingState.value =
                typingState.value.copy(thinkingText = typingState.value.thinkingText + char)
            delay(10)
        }
        for (char in finalContent) {
            typingState.value = typingState.value.copy(finalText = typingState.value.finalText + char)
            delay(10)
        }
    }

    /**
     * Deletes this app's AI image files from its external pictures folder on the IO dispatcher. It
     * uses its own scope, so clearing the ViewModel does not cancel it, and delete failures are
     * ignored.
     */
    fun delCaptureImg() {
        CoroutineScope(Dispatchers.IO).launch {
            fun isAiImageFile(file: File): Boolean {
                return file.isFile && file.name.isAIImg()
            }

            ActivityUtils.getTopActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.let { folder ->
                    if (folder.exists()) {
                        val aiFiles = folder.listFiles { file -> isAiImageFile(file) }

                        aiFiles?.forEach { file ->
                            try {
                                file.delete()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
        }
    }

    /**
     * Runs the strategy's init off the main thread; the callback runs only on success, and a
     * failure only shows its message.
     */
    fun initChat(function: (AiChatInitInfo) -> Unit) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    aiStrategy.initChat()
                }
            }.onSuccess {
                function(it)
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * Cancels the stream job only while streaming; `streamingFlag` is not cleared here.
     */
    fun onDestroy() {
        if (streamingFlag.value)
            streamJob?.cancel()
    }

    /**
     * Needs a STREAMING Markdown message that already has an id. `cancelResult` runs at once,
     * before the server answers; the stream job is cancelled only when the pause request succeeds,
     * so on error the reply keeps streaming.
     */
    fun pauseStream(cancelResult: () -> Unit) {
        val currentMsg =
            messages.lastOrNull { it is AiMessage.Markdown && it.status == AiMessageStatus.STREAMING }
        val messageId = currentMsg?.id ?: return
        if (pauseInProgress) return

        pauseInProgress = true
        cancelResult()
        request(
            block = { aiStrategy.pauseStream(messageId) },
            success = {
                pauseInProgress = false
                streamJob?.cancel()
                streamingFlag.value = false
            },
            error = {
                pauseInProgress = false
            }
        )
    }

    fun reqFeedbackConfig(function: (FeedbackConfig) -> Unit) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    aiStrategy.reqFeedbackConfig()
                }
            }.onSuccess {
                function(it)
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * A repeated call after success returns true at once; a failed request leaves the flag unset,
     * so it can be tried again.
     */
    fun reqFinishConversation(
        endType: ConversationEndType,
        function: (Boolean) -> Unit,
    ) {
        if (conversationFinished) {
            function(true)
            return
        }

        request(
            block = {
                aiStrategy.reqFinishConversation(endType)
            },
            success = {
                conversationFinished = true
                function(true)
            },
            error = {
                function(false)
            },
        )
    }

    fun reqSubmitFeedback(
        messageId: String,
        feedbackType: AiFeedbackType,
        feedbackOptions: List<FeedbackOption>? = null,
        feedbackRemark: String? = null,
        function: (Boolean) -> Unit,
    ) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    aiStrategy.reqSubmitFeedback(messageId, feedbackType, feedbackOptions, feedbackRemark)
                }
            }.onSuccess {
                // The callback gets the strategy's result; false means nothing was submitted.
                function(it)
            }.onFailure { e ->
                ToastUtils.showShort(e.message)
                // An exception also reports false, after showing its message.
                function(false)
            }
        }
    }

    fun startAiStream(
        messageGroupId: String = "",
    ) {
        // Set before launching, so observers see streaming at once; each early return inside the
        // job clears it again.
        streamingFlag.value = true
        streamJob = viewModelScope.launch {
            val aiMsg = findAiReplyMessage(messageGroupId) ?: run {
                streamingFlag.value = false
                return@launch
            }

            val conversationId = aiStrategy.getOrCreateConversationId()
            if (conversationId == null) {
                aiMsg.status = AiMessageStatus.ERROR
                streamingFlag.value = false
                return@launch
            }

            val responseBody = try {
                // A non-empty id means an earlier attempt already bound this reply to a server
                // message, so the strategy retries by id and does not rebuild or re-upload the
                // request.
                if (aiMsg.id.isNotEmpty()) {
                    aiStrategy.retrySendMessage(aiMsg.id)
                } else {
                    // A null request becomes an exception, so the catch below marks the reply
                    // ERROR.
                    val (messageText, imageUrls) = buildSendMessageRequest(messageGroupId)
                        ?: throw IllegalStateException("逻辑异常，图文都为空")

                    aiStrategy.reqSendMsgWithStreamingResponse(messageText, imageUrls)
                }
            } catch (e: Exception) {
                Log.e("TypingStream", "消息请求失败", e)
                aiMsg.status = AiMessageStatus.ERROR
                streamingFlag.value = false
                return@launch
            }

            if (UseMockData) {
                handleMockResponse(aiMsg)
            } else {
                handleAiResponseStream(responseBody, aiMsg)
            }

            streamingFlag.value = false
        }
    }
}
