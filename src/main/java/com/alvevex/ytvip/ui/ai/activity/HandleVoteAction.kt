/*
 * A click action that stores a feedback type on a Markdown message and redraws that row. Only the
 * like type shows a toast, and its text depends on the activity's strategy type.
 */
package com.alvevex.ytvip.ui.ai.activity

import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType

internal class HandleVoteAction(
    private val markdown: AiMessage.Markdown,
    private val type: AiFeedbackType,
    private val activity: AiChatActivity,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        // The type is stored in dislike for every feedback type, like included.
        markdown.dislike = type
        // position must be the adapter index of markdown, or a different row gets redrawn.
        activity.aiChatAdapter.notifyItemChanged(position)
        if (type === AiFeedbackType.like)
            ToastUitl.showShort(
                when (activity.aiStrategyType) {
                    AiStrategyType.AI_SEARCH -> activity.getString(R.string.ai_search_like_toast)
                    else -> "谢谢反馈"
                }
            )
    }
}
