/*
 * Models each entry of an AI chat list as a sealed hierarchy, so a renderer can switch on the type
 * and any entry can be copied as plain text through the abstract copy property. User text and
 * image entries and Markdown replies carry a groupId that ties a question to its answers. Tip and
 * Assistant entries carry no groupId. A Markdown entry pairs thinking and final text with a
 * status, and its predicates read both together.
 */
package com.alvevex.ytvip.bean.ai

import androidx.annotation.ColorRes
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.search.AiSearchResponse
import java.util.UUID

/**
 * The subclasses pass isFromUser and groupId up to this constructor and also override them as
 * their own properties. Subclasses that pass nothing leave groupId null and isCloseThinking false.
 */
sealed class AiMessage(
    val type: AiMessageType,
    var id: String = "",
    open val isFromUser: Boolean,
    open var isCloseThinking: Boolean? = false,
    open val groupId: String? = null
) {
    data class Image(
        val imageUrls: MutableList<String>,
        override val isFromUser: Boolean,
        override val groupId: String,
    ) : AiMessage(AiMessageType.IMAGE, isFromUser = isFromUser, groupId = groupId) {

        /**
         * Uses the list's toString form, so two URLs copy as "[a, b]".
         */
        override val copy: String
            get() = imageUrls.toString()
    }

    data class Markdown(
        var markdown: DualTextState,
        override val isFromUser: Boolean,
        override val groupId: String,
        // 响应状态（初始为空白气泡）
        var status: AiMessageStatus = AiMessageStatus.PENDING,
        // 点踩
        var dislike: AiFeedbackType? = null,
        var isLastMkMsg: Boolean? = false,
        var specialCase: AiSpecialCase? = null,
        var searchResponse: AiSearchResponse? = null,
        ) : AiMessage(AiMessageType.MARKDOWN, isFromUser = isFromUser, groupId = groupId) {


        /**
         * Joins thinking text and final text with no separator between them.
         */
        override val copy: String
            get() = markdown.thinkingText + markdown.finalText

        fun isPending(): Boolean = status == AiMessageStatus.PENDING

        // 通过状态判断是显示错误描述还是加载动画
        fun isShowErrDesc(): Boolean =
            status == AiMessageStatus.ERROR && markdown.length == 0

        // 根节点是否显示
        fun isShowThinkRoot(): Boolean {
            return markdown.thinkingText.isNotEmpty()
        }
        //流式传输停止了，还在深度思考多个状态
        fun isStreamStoppedUnderThinking(): Boolean = markdown.finalText.isEmpty() && status !=AiMessageStatus.STREAMING

        //处于流式传输的还在深度思考状态
        fun isThinking(): Boolean = markdown.finalText.isEmpty() && status == AiMessageStatus.STREAMING

        //深度思考完成的状态
        val thinkFinishedDesc: String get() =
            markdown.thinkingWithStatus

        // 如果有结论，说明深度思考部分已完结
        fun isThinkingFinished(): Boolean =
            markdown.thinkingText.isNotEmpty() && markdown.finalText.isNotEmpty()

    }

    /**
     * Has no groupId, so the base value stays null.
     */
    data class Tip(
        val tip: String,
        val hasZan: Boolean? = false,
        @ColorRes
        val textColor: Int? = R.color.color_hint,
        val textSize: Int = 13,
    ) : AiMessage(AiMessageType.TIP, isFromUser = false) {

        override val copy: String
            get() = tip
    }

    data class Assistant(
        val content: String,
        val elementContent: String?,
    ) : AiMessage(AiMessageType.ASSISTANT, isFromUser = false) {

        override val copy: String
            get() = content
    }

    data class Text(
        val text: String,
        override val isFromUser: Boolean,
        override val groupId: String,

        ) : AiMessage(AiMessageType.TEXT, isFromUser = isFromUser, groupId = groupId) {
        override val copy: String
            get() = text
    }
    /**
     * Each subclass must supply the text used when copying the message.
     */
    abstract val copy: String

    companion object {
        /**
         * Each call returns a new random UUID string, which is shared by every message of one
         * exchange.
         */
        fun generateGroupId(): String = UUID.randomUUID().toString()
    }
}
