/*
 * Turns a list of AiMessage into chat rows. getItemViewType picks a row type from each message's
 * subtype and, for text, image and markdown, from whether the user sent it. onCreateViewHolder
 * builds the matching holder, and onBindViewHolder first decides whether to show the menu on
 * markdown rows, then fills the row. When streamingText is set, the last row shows the streaming
 * text in place of the stored message. The adapter keeps the list it was given rather than a copy,
 * so every count and lookup reads whatever that list holds at the moment of the call.
 */
package com.alvevex.ytvip.ui.ai.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.AiMessageStatus
import com.alvevex.ytvip.bean.ai.DualTextState
import com.alvevex.ytvip.ui.ai.adapter.holder.AssistantMsgViewHolder
import com.alvevex.ytvip.ui.ai.adapter.holder.BaseMsgViewHolder
import com.alvevex.ytvip.ui.ai.adapter.holder.ImageMsgViewHolder
import com.alvevex.ytvip.ui.ai.adapter.holder.MarkdownMsgThinkingViewHolder
import com.alvevex.ytvip.ui.ai.adapter.holder.MarkdownMsgViewHolder
import com.alvevex.ytvip.ui.ai.adapter.holder.TextMsgViewHolder
import com.alvevex.ytvip.ui.ai.adapter.holder.TipMsgViewHolder

/**
 * 类描述:Ai对话适配器
 */
class AiChatAdapter(
    items: List<AiMessage>,
    var streamingText: DualTextState? = null,
    val noThinkingPhase:Boolean = false,
    val aiChatInterface: AiChatInterface? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set once in init from the constructor's items. Exposed read-only through items, which
     * returns this same list.
     */
    private val messages: List<AiMessage>

    val items: List<AiMessage>
        get() = messages

    /**
     * The when has no else branch, so as an expression it must cover every AiMessage subtype. Tip
     * and Assistant each map to a single type, whoever sent them.
     */
    override fun getItemViewType(position: Int): Int {
        val msg = messages[position]
        return when (msg) {
            is AiMessage.Text -> {
                if (msg.isFromUser) {
                    VIEW_TYPE_TEXT_SENT
                } else {
                    VIEW_TYPE_TEXT_RECEIVED
                }
            }
            is AiMessage.Image -> {
                if (msg.isFromUser) {
                    VIEW_TYPE_IMAGE_SENT
                } else {
                    VIEW_TYPE_IMAGE_RECEIVED
                }
            }
            is AiMessage.Markdown -> {
                if (msg.isFromUser) {
                    VIEW_TYPE_MARKDOWN_SENT
                } else {
                    VIEW_TYPE_MARKDOWN_RECEIVED
                }
            }

            is AiMessage.Tip -> {
                VIEW_TYPE_TIP
            }

            is AiMessage.Assistant -> {
                VIEW_TYPE_ASSISTANT
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msg = messages[position]
        if (holder is BaseMsgViewHolder<*>){
            // Decides the menu for markdown messages whose holder supports one. SUCCESS always
            // shows it. COMPLETE shows it when thinkingText is non-empty. COMPLETE with empty
            // thinking but non-empty finalText shows it only when noThinkingPhase is true. Every
            // other case hides it.
            if (holder.supportMenu() && msg is AiMessage.Markdown){
                val showMenu = if (msg.status == AiMessageStatus.SUCCESS){
                    true
                }else if (msg.status == AiMessageStatus.COMPLETE && !TextUtils.isEmpty(msg.markdown.thinkingText)){
                    true
                }else if (noThinkingPhase && msg.status == AiMessageStatus.COMPLETE && !TextUtils.isEmpty(msg.markdown.finalText)){
                    true
                }else{
                    false
                }
                holder.showMenu(showMenu)
            }
        }
        when (holder) {
            is TextMsgViewHolder -> {
                // Only the last row gets the live text, and only while streamingText is non-null.
                // It is the thinking part followed by the final part, joined with no separator.
                if (position == messages.lastIndex && streamingText!= null &&
                    messages[position] is AiMessage.Text){
                    holder.updateText(streamingText?.thinkingText + streamingText?.finalText)
                }else{
                    holder.bind(messages[position]as AiMessage.Text, false)
                }
            }
            is ImageMsgViewHolder -> {
                holder.bind(messages[position]as AiMessage.Image)
            }
            is MarkdownMsgViewHolder -> {
                // The last markdown row is updated from the streaming state together with its
                // stored message and the noThinkingPhase flag. Earlier rows bind normally.
                if (position == messages.lastIndex && streamingText!= null &&
                    messages[position] is AiMessage.Markdown){
                    holder.updateMarkdown(streamingText, messages[position]as AiMessage.Markdown, noThinkingPhase)
                }else{
                    holder.bind(messages[position]as AiMessage.Markdown)
                }
            }
            is TipMsgViewHolder -> {
                holder.bind(messages[position]as AiMessage.Tip)
            }
            is AssistantMsgViewHolder -> {
                holder.bind(messages[position]as AiMessage.Assistant, false)
            }
            is MarkdownMsgThinkingViewHolder -> {
                // Returns without binding if the message at this position is not markdown.
                val msgDetail = msg as? AiMessage.Markdown ?: return
                holder.bind(msgDetail)
            }

            else -> {}
        }
    }

    /**
     * The numbers must match what getItemViewType returns. For example, a markdown message from
     * the user gives 5, which builds a MarkdownMsgViewHolder with true. Both image types build the
     * same holder. A number outside this list throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TEXT_RECEIVED -> TextMsgViewHolder.create(parent, false)
            VIEW_TYPE_TEXT_SENT -> TextMsgViewHolder.create(parent, true)
            VIEW_TYPE_IMAGE_RECEIVED -> ImageMsgViewHolder.create(parent)
            VIEW_TYPE_IMAGE_SENT -> ImageMsgViewHolder.create(parent)
            VIEW_TYPE_MARKDOWN_RECEIVED -> MarkdownMsgViewHolder.create(parent, false)
            VIEW_TYPE_MARKDOWN_SENT -> MarkdownMsgViewHolder.create(parent, true)
            VIEW_TYPE_TIP -> TipMsgViewHolder.create(parent)
            VIEW_TYPE_ASSISTANT -> AssistantMsgViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * These eight values tie getItemViewType to onCreateViewHolder, so any change must keep the
     * two in step.
     */
    companion object {
        private const val VIEW_TYPE_TEXT_RECEIVED = 0
        private const val VIEW_TYPE_TEXT_SENT = 1
        private const val VIEW_TYPE_IMAGE_RECEIVED = 2
        private const val VIEW_TYPE_IMAGE_SENT = 3
        private const val VIEW_TYPE_MARKDOWN_RECEIVED = 4
        private const val VIEW_TYPE_MARKDOWN_SENT = 5
        private const val VIEW_TYPE_TIP = 6
        private const val VIEW_TYPE_ASSISTANT = 7
    }

    init {
        this.messages = items
    }
}
