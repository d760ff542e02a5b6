/*
 * Feeds each partial streaming text state into the adapter and redraws the rows that show it. It
 * throttles auto-scroll by text growth. A zero-length state is treated as the end of the stream:
 * the streaming text is cleared, scroll tracking is reset, the top and thinking views are hidden,
 * and a final scroll may follow.
 */
package com.alvevex.ytvip.ui.ai.activity

import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.DualTextState
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType
import com.alvevex.ytvip.ui.ai.viewmodel.AiChatViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AiChatStreamCollector(
    private val activity: AiChatActivity
) : FlowCollector<DualTextState> {

    private val viewModel: AiChatViewModel
        get() = activity.mViewModel

    override suspend fun emit(state: DualTextState) {

        if (viewModel.messages.isNotEmpty()) {
            activity.aiChatAdapter.streamingText = state

            // 确保最后一条消息是 Markdown 消息如果不是，需要找到对应的 Markdown 消息位置进行更新
            try {
                // When the last message is not Markdown, such as an appended Assistant prompt, the
                // newest Markdown above it is also redrawn. If none exists, index stays -1, and
                // any exception here is swallowed.
                if (viewModel.messages[viewModel.messages.lastIndex] as? AiMessage.Markdown == null ){
                    viewModel.messages.listIterator(viewModel.messages.size).let {
                        var index = -1
                        while (it.hasPrevious()) {
                            if (it.previous() is AiMessage.Markdown) {
                                index = it.nextIndex()
                                break
                            }
                        }
                        activity.aiChatAdapter.notifyItemChanged(index)
                    }
                }
            } catch (_: Exception) {}

            activity.aiChatAdapter.notifyItemChanged(viewModel.messages.lastIndex)
        }

        if (activity.autoScrollEnabled) {
            // Scrolling waits until the text has grown by 20 characters. With scrollLength 40, a
            // length of 59 does not scroll, while 60 scrolls and stores 60.
            if (state.length - activity.scrollLength >= 20) {
                activity.scrollLength = state.length
                activity.scrollToBottom()
            }
        }

        // 流式文本长度为0，说明流式文本已经结束
        if (
            state.length == 0 &&
            viewModel.messages.isNotEmpty()
        ) {
            activity.aiChatAdapter.streamingText = null
            activity.aiChatAdapter.notifyItemChanged(viewModel.messages.lastIndex)

            // This reset makes the next stream's threshold count from zero.
            activity.scrollLength = 0
            activity.setTopAndThinkingGone(false, false)

            // The value is true only for a final Markdown with a search response in AI_SEARCH
            // mode. It is false when the last message is not Markdown.
            val needScrollToErrorHead = (viewModel.messages.lastOrNull() as? AiMessage.Markdown)?.let {
                it.searchResponse != null &&
                        activity.aiStrategyType == AiStrategyType.AI_SEARCH
            } ?: false
            activity.scrollToBottomIfAllowed(needScrollToErrorHead)
        }
    }

}
