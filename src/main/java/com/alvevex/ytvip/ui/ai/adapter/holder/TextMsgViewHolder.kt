/*
 * Displays one text message in the AI chat, inflating a left or right layout. bind shows the
 * complete text with the typing mask off and hooks up menu events. updateText shows text that is
 * still arriving, with the mask on.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class TextMsgViewHolder(view: View) : BaseMsgViewHolder<AiMessage.Text>(view) {
    companion object {
        fun create(
            parent: ViewGroup,
            isRight: Boolean
        ): TextMsgViewHolder {
            val layoutRes = if (isRight) R.layout.item_ai_text_msg_right else R.layout.item_ai_text_msg_left
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            // The anonymous subclass fixes supportMenu per side, so only left-side messages
            // (isRight false) offer the menu.
            return object : TextMsgViewHolder(view) {
                override fun supportMenu() = !isRight
            }
        }
    }

    private val typingTextView = view.findViewById<TypingMaskTextView>(R.id.textMsg)
    private var typewriterJob: Job? = null

    private fun typewriterEffect(
        text: String,
        delayMillis: Long = 30L,
        onFinish: (() -> Unit)? = null
    ) {
        typingTextView.text = "" // 清空旧内容
        typewriterJob = CoroutineScope(Dispatchers.Main).launch {
            text.indices.forEach { i ->
                typingTextView.text = text.substring(0, i + 1)
                delay(delayMillis)
            }
            onFinish?.invoke()
        }
    }

    fun updateText(newText: String) {
        // The mask is switched on for text that is still being shown in pieces. bind switches it
        // back off, so a holder rebound to a finished message drops the mask.
        typingTextView.showMask = true
        typingTextView.text = newText
    }

    override fun bind(msg: AiMessage.Text, animate: Boolean) {
        typingTextView.showMask = false
        typingTextView.text = msg.text
        bindMenuEvents(msg)
    }
}
