/*
 * Renders an AI reply row in a node-based list. It binds the time, an optional thinking section
 * and the answer body through data binding. Both texts are drawn as Markdown by one shared Markwon
 * instance with inline parsing, tables and LaTeX. Tapping the thinking header flips that section's
 * expanded flag and rebinds it. isBottom marks whether this row is the last item in the adapter's
 * data.
 */
package com.alvevex.ytvip.ui.ai.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.ConversationMessage
import com.alvevex.ytvip.bean.ai.ThinkingStatus
import com.alvevex.ytvip.databinding.ItemQuestionDetailConversationAiBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.utils.MarkdownUtil
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import java.util.concurrent.Executors
import unnamed.toPx

/**
 *《简答提问》之AI回复Provider
 */
class ConversationAiProvider : BaseNodeProvider() {

    override val itemViewType = 5

    override val layoutId = R.layout.item_question_detail_conversation_ai

    /**
     * Built on first use and then reused for every row this provider binds. LaTeX is drawn at 14
     * converted by toPx, with inline and block formulas both enabled and rendered on a cached
     * thread pool.
     */
    private val markwonLazy = lazy {
        Markwon.builder(context)
            .usePlugins(
                listOf(
                    MarkwonInlineParserPlugin.create(),
                    TablePlugin.create(context),
                    JLatexMathPlugin.create(14F.toPx()) { builder ->
                        builder.inlinesEnabled(true)
                        builder.blocksEnabled(true)
                        builder.executorService(Executors.newCachedThreadPool())
                    },
                )
            ).build()
    }

    private val markwon: Markwon
        get() = markwonLazy.value

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val current = item as ConversationMessage
        // Binds to the row's existing view. Each later step uses safe calls, so a null binding
        // leaves the row untouched.
        val binding = DataBindingUtil.bind<ItemQuestionDetailConversationAiBinding>(helper.itemView)

        binding?.tvTime?.text = current.addTime
        binding?.think = current.thinking

        //思考过程
        current.thinking?.let {
            binding?.tvThinkHeader?.setOnClickListener {
                onThinkingHeaderClick(item, binding, it)
            }
            // A suspended thinking status shows the stopped label. Any other status shows the
            // elapsed seconds.
            binding?.tvThinkHeader?.text = if (current.thinking?.status == ThinkingStatus.think_suspend) {
                "思考已停止"
            } else {
                "已思考（用时${current.thinking?.seconds}秒）"
            }
            binding?.tvMarkdownThinking?.let {
                // Thinking content passes through convertSingleDollarToDouble before Markwon
                // renders it, and null content renders as an empty string.
                markwon.setMarkdown(it, MarkdownUtil.convertSingleDollarToDouble(current.thinking?.content ?: ""))
            }
        }

        //回复内容
        binding?.tvMarkdown?.setGone(!TextUtils.isEmpty(current.content?.text))
        binding?.tvMarkdown?.let {
            markwon.setMarkdown(it, MarkdownUtil.convertSingleDollarToDouble(current.content?.text ?: ""))
        }

        //是否为最后一条
        binding?.isBottom = (getAdapter() != null && getAdapter()?.data != null) && getAdapter()?.data?.size == helper.absoluteAdapterPosition + 1
    }

    @SensorsDataInstrumented
    private fun onThinkingHeaderClick(item: BaseNode, binding: ItemQuestionDetailConversationAiBinding, view: View) {
        val current = item as ConversationMessage
        // The non-null assertion holds because the header listener is only attached inside the
        // thinking null check in convert.
        current.thinking!!.expanded = !current.thinking!!.expanded
        binding.think = current.thinking
        // Reports the click to Sensors analytics after the state has changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
