/*
 * Runs when a feedback popup choice is made. It stores the type on the message, redraws its row,
 * dismisses the popup and shows a strategy-dependent toast. If assistant support is on and options
 * exist, feedback on the latest Markdown answer swaps the tips for an Assistant prompt offering a
 * human tutor.
 */
package com.alvevex.ytvip.ui.ai.activity

import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType
import com.alvevex.ytvip.ui.ai.viewmodel.AiChatViewModel
import com.alvevex.ytvip.ui.ai.widget.FeedbackPopup

internal class HandleVoteDismissAction(
    private val markdown: AiMessage.Markdown,
    private val type: AiFeedbackType,
    private val activity: AiChatActivity,
    private val position: Int,
    private val popup: FeedbackPopup,
    private val options: List<FeedbackOption>
) : () -> Unit {

    private val viewModel: AiChatViewModel
        get() = activity.mViewModel

    override fun invoke() {
        markdown.dislike = type
        activity.aiChatAdapter.notifyItemChanged(position)
        popup.dismiss()
        ToastUitl.showShort(
            when (activity.aiStrategyType) {
                AiStrategyType.AI_SEARCH -> activity.getString(R.string.ai_search_dislike_toast)
                else -> "谢谢反馈"
            }
        )
        // The prompt is skipped when the assistant is unsupported or no feedback options were
        // offered.
        if (!viewModel.supportAssistant || options.isEmpty()) return

        // This searches a reversed copy for the newest Markdown. Feedback on an older answer,
        // while a newer Markdown exists, adds no prompt. With no Markdown, it is null and never
        // equals markdown.
        viewModel.messages.reversed().find { it is AiMessage.Markdown }.let {
            if (it == markdown) {
                // Removing first keeps a single tips/assistant set before the prompt is added.
                activity.removeTipsAndAssistant()
                viewModel.messages.add(
                    AiMessage.Assistant(
                        content = "很抱歉刚才的回复没有达到您的预期。\n是否帮你转人工助教继续解答",
                        elementContent = "研小梦_中部人工助教入口"
                    )
                )
                activity.showResolvedTip()
            }
        }
    }

}
