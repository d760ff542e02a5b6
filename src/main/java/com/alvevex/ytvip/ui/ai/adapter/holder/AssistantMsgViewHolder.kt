/*
 * Shows an assistant chat bubble, either all at once or typed out one character at a time. bind
 * first cancels any running typing job, so a reused holder does not keep writing an older message
 * into the shared text view. Animated mode turns the mask on while typing, clears it at the end
 * and then reports completion. A bubble click tags the clicked view with analytics properties and
 * forwards the message with the holder's position at click time.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.flyco.roundview.RoundRelativeLayout
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.SensorsDataUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * AI 助手消息 ViewHolder
 */
class AssistantMsgViewHolder(itemView: View) : BaseAiChatViewHolder(itemView) {

    private val textView: TypingMaskTextView = itemView.findViewById(R.id.textMsg)
    private val bubbleLayout: RoundRelativeLayout = itemView.findViewById(R.id.rl_assistant)
    /**
     * The only handle on the running typing coroutine; each animated bind replaces it.
     */
    private var typewriterJob: Job? = null

    fun bind(msg: AiMessage.Assistant, animate: Boolean = false) {
        typewriterJob?.cancel()

        if (animate) {
            typewriteText(msg.content, 30L)
        } else {
            textView.text = msg.content
            textView.showMask = false
            textView.invalidate()
        }

        bubbleLayout.visible()
        bubbleLayout.setOnClickListener {
            SensorsDataUtil.setViewProperties(it, hashMapOf(
                "\$element_content" to msg.elementContent
            ))
            // The position is read when the click happens, not at bind time, so it matches where
            // the item is now.
            handleAssistant(absoluteAdapterPosition, msg)
        }
    }

    private fun typewriteText(fullText: String, charDelayMs: Long = 30L) {
        textView.text = ""
        textView.showMask = true

        // The new scope has no parent job, so cancelling this reference is the only thing that
        // stops the typing.
        typewriterJob = CoroutineScope(Dispatchers.Main).launch {
            // For "abc" the text goes "a", "ab", "abc", with a 30ms pause after each step; an
            // empty string skips the loop and finishes at once.
            for (i in 1..fullText.length) {
                textView.text = fullText.substring(0, i)
                delay(charDelayMs)
            }
            // 打字完成后移除遮罩
            textView.showMask = false
            textView.invalidate()
            bubbleLayout.visible()
            // Reached only after the full text is shown; a job cancelled during delay never
            // reports completion.
            handleComplete()
        }
    }

    companion object {
        fun create(parent: ViewGroup): AssistantMsgViewHolder {
            return AssistantMsgViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ai_assistant_msg, parent, false)
            )
        }
    }
}
