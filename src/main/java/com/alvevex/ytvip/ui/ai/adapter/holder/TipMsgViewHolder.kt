/*
 * Renders a tip row in the AI chat. The tip text is shown at its own size in sp and in its own
 * colour, or the hint colour by default. A solved view's visibility follows hasZan, and tapping it
 * reports the like for this row.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.ui.binding.setGone

class TipMsgViewHolder(view: View): BaseAiChatViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): TipMsgViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ai_tip_msg, parent, false)
            return TipMsgViewHolder(view)
        }
    }
    private val tipView: TextView = view.findViewById(R.id.tv_tips)
    private val solvedView: TextView = view.findViewById(R.id.tv_has_solve)

    fun bind(msg: AiMessage.Tip) {
        tipView.text = msg.tip
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, msg.textSize.toFloat())
        // textColor is a colour resource id. When it is null, the code falls back to
        // R.color.color_hint.
        tipView.setTextColor(ContextCompat.getColor(itemView.context, msg.textColor ?: R.color.color_hint))

        solvedView.setGone(msg.hasZan)
        solvedView.setOnClickListener {
            // absoluteAdapterPosition is read when the click happens rather than at bind time, so
            // it reflects the row's current place if items moved.
            handleLike(absoluteAdapterPosition, msg)
        }
    }
}
