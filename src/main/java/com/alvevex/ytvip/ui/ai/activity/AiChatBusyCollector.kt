/*
 * Keeps the chat UI in step with a busy flag. Each emitted Boolean is copied into the activity,
 * relabels the send button for tracking and refreshes the send state. When a running stream ends,
 * it picks the follow-up UI from the last adapter item. The shared ref carries the previous value
 * between emissions, and the newest Markdown row is redrawn at the end.
 */
package com.alvevex.ytvip.ui.ai.activity

import android.view.View
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.AiSpecialCase
import com.alvevex.ytvip.databinding.ActivityAiChatBinding
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType
import com.alvevex.ytvip.ui.ai.viewmodel.AiChatViewModel
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.SensorsDataUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * ref holds the value from the previous emission, so the transition check below depends on it
 * being written only at the end of emit.
 */
internal class AiChatBusyCollector(
    private val activity: AiChatActivity,
    private val ref: Ref.BooleanRef,
) : FlowCollector<Boolean> {

    private val binding: ActivityAiChatBinding
        get() = activity.mDatabind

    private val viewModel: AiChatViewModel
        get() = activity.mViewModel

    override suspend fun emit(value: Boolean) {
        activity.streaming = value
        if (!(activity.streaming)) binding.aiThinking.gone()
        val btnSend = binding.btnSend
        SensorsDataUtil.setViewProperties(btnSend, hashMapOf("\$element_content" to if (value) "停止" else "提问"))
        activity.updateSendState()
        // The block runs only on a true-to-false change. Emitting true then false enters it once,
        // while false then false never does.
        if (ref.element && !value) {
            activity.aiChatAdapter.items.lastOrNull()?.let { msg ->
                if (msg is AiMessage.Markdown && msg.specialCase === AiSpecialCase.TRANSFER_TO_HUMAN) {
                    val rtvAssistant = binding.rtvAssistant
                    rtvAssistant.visible()
                    viewModel.messages.remove(msg)
                    activity.removeTipsAndAssistant()
                    viewModel.messages.add(
                        AiMessage.Assistant(
                            content = "是否帮你转人工助教继续解答",
                            elementContent = "手动输入转人工"
                        )
                    )
                    activity.showResolvedTip()
                } else if (msg is AiMessage.Markdown) {
                    if (msg.status.enableAddTips()) activity.showResolvedTip()
                    val rtvAssistant = binding.rtvAssistant
                    // The view is changed here only while it is GONE, so a visible assistant view
                    // is never hidden by this branch.
                    if (rtvAssistant.visibility == View.GONE)
                        rtvAssistant.setGone(msg.status.enableAddTips())
                    binding.etInput.hint =
                        if (msg.status.enableAddTips()) "您可以继续提问..."
                        else when (activity.aiStrategyType) {
                            AiStrategyType.AI_SEARCH -> activity.getString(R.string.ai_search_input_hint)
                            else -> "请输入您的问题..."
                        }
                }
                else
                    if (msg is AiMessage.Assistant)
                        activity.showResolvedTip()
            }
        }
        // This is written after the check so the next emission compares against the current value.
        ref.element = value
        // The loop scans backward for the last Markdown. After previous(), nextIndex() is the
        // index of the element just returned, so for [Markdown, Assistant] the index is 0. With no
        // Markdown, no row is refreshed.
        viewModel.messages.listIterator(viewModel.messages.size).let {
            var index = -1
            while (it.hasPrevious()) {
                if (it.previous() is AiMessage.Markdown) {
                    index = it.nextIndex()
                    break
                }
            }
            if (index >= 0) activity.aiChatAdapter.notifyItemChanged(index)
        }
    }
}
