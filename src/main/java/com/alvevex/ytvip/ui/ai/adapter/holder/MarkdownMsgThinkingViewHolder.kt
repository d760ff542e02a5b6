/*
 * Binds a Markdown AI message, with a collapsible thinking section and a final answer section, to
 * one chat list item. When the message is the adapter's last item, each section is parsed with an
 * inline-only Markwon, trimmed and shown with its mask on. Work is skipped when the text pair
 * matches currentState. For any other message, both sections are rendered with LaTeX- and
 * table-capable Markwon instances. handleComplete runs once pre-draw checks find that every
 * AsyncDrawableSpan in both views has a result.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.text.Spanned
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.DualTextState
import com.alvevex.ytvip.databinding.ItemAiTextMsgThinkingBinding
import com.alvevex.ytvip.ui.ai.adapter.AiChatAdapter
import com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.utils.MarkdownUtil
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.image.AsyncDrawableSpan
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * 带有推理思考卡片的Markdown消息
 */
class MarkdownMsgThinkingViewHolder private constructor(itemView: View) :
    BaseMsgViewHolder<AiMessage.Markdown>(itemView) {

    /**
     * The non-null assertion throws if the inflated layout carries no data binding.
     */
    private val binding = DataBindingUtil.bind<ItemAiTextMsgThinkingBinding>(itemView.rootView)!!
    /**
     * This is holder state, not message state, so it survives rebinding this holder to another
     * message; the header click flips it and pushes it to the binding.
     */
    private var expandThink = true

    // 懒加载 Markwon 实例
    private val finalMarkwon: Markwon by lazy {
        // JLatexMathPlugin takes the view's text size when the instance is first used, so later
        // text size changes are not picked up.
        createMarkwon(binding.textMsg)
    }
    private val thinkingMarkwon: Markwon by lazy {
        createMarkwon(binding.thinkingMsg)
    }
    private val simpleMarkwon: Markwon by lazy {
        // There are no LaTeX or table plugins here, so formulas stay as text while the last
        // message is updating.
        Markwon.builder(itemView.context).usePlugins(listOf(MarkwonInlineParserPlugin.create())).build()
    }
    /**通用的延迟显示：渲染其中的文本，隐藏其中的Latex，等到渲染完Latex再显示*/
    private fun updateMaskedText(newText: String, oldText: String, view: TypingMaskTextView) {
        // An unchanged string leaves the current text and mask state as they are.
        if (newText != oldText) {
            // 仅在文本发生变化时更新
            view.showMask = true
            val node = simpleMarkwon.parse(newText)
            val rendered = simpleMarkwon.render(node) as Spannable
            // Rendering drops markup characters, so the rendered text is usually shorter than the
            // source; trimming only bites when the rendered text is longer than newText.
            view.text = truncateSpannable(rendered, newText.length)
        }
    }
    private var currentMsg: AiMessage.Markdown? = null
    /**曾经呈现的一对文本*/
    private var currentState: DualTextState? = null

    /**监听latex渲染完成后的通用方法*/
    private fun waitForLatexRender(view: TextView, onDone: () -> Unit) {
        // The listener stays registered through each pre-draw until the check passes, and it never
        // blocks drawing.
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Non-Spanned text gives null, and null != false counts as done; a view with no
                // async spans also counts as done, because all on an empty array is true.
                val allDone = (view.text as? Spanned)?.getSpans(0, view.text.length, AsyncDrawableSpan::class.java)
                    ?.all { it.drawable.result != null } != false
                if (allDone) {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    onDone()
                }
                return true
            }
        })
    }
    /**处理多个文本同时渲染完的通用方法*/
    private fun waitForAllLatexRender(views: Array<TextView>, onDone: () -> Unit) {
        // Each view's listener removes itself after firing once, so with two views the count goes
        // 2→1→0 and onDone runs exactly once; an empty array would never call it.
        val counter = AtomicInteger(views.size)
        views.forEach { view ->
            waitForLatexRender(view) {
                if (counter.decrementAndGet() == 0) {
                    onDone()
                }
            }
        }
    }
    /**将渲染结果裁剪到指定长度，并保留范围内的 span*/
    private fun truncateSpannable(
        spannable: Spannable,
        maxLength: Int
    ): SpannableStringBuilder {
        // For example, maxLength 50 on a 30-char spannable gives 30.
        val safeLen = minOf(maxLength, spannable.length)
        if (safeLen <= 0) return SpannableStringBuilder("")

        val result = SpannableStringBuilder(spannable.subSequence(0, safeLen))

        // 逐个复制 span，并裁剪超范围的
        spannable.getSpans(0, safeLen, Any::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            // getSpans also returns spans that only touch safeLen, such as a zero-length span at
            // 30 when safeLen is 30; those are skipped.
            if (start >= safeLen) return@forEach // 完全超出范围，跳过
            // A span covering 20..40 with safeLen 30 is re-set as 20..30.
            val newEnd = minOf(end, safeLen)    // 结尾裁剪
            result.setSpan(span, start, newEnd, flags)
        }
        return result
    }
    /**创建 Markwon 实例（带 Latex 插件）*/
    private fun createMarkwon(view: TypingMaskTextView): Markwon = Markwon.builder(view.context).usePlugins(
        listOf(
            MarkwonInlineParserPlugin.create(),
            // 表格插件
            TablePlugin.create(view.context),
            // LaTeX插件
            JLatexMathPlugin.create(view.textSize) { builder ->
                configureLatexBuilder(builder)
            }
        )
    ).build()
    /**配置 LaTeX 插件细节*/
    private fun configureLatexBuilder(builder: JLatexMathPlugin.Builder) {
        // 启用内联公式
        builder.inlinesEnabled(true)
        // 启用块级公式
        builder.blocksEnabled(true)
        // Every call makes a new cached thread pool, so each holder that builds both LaTeX
        // instances owns two pools.
        builder.executorService(Executors.newCachedThreadPool())
    }
    /**构建 Markwon实例*/
    @JvmName("buildFinalMarkwon")
    private fun getFinalMarkwon(): Markwon = finalMarkwon
    /**构建推理思考时使用的Markwon实例*/
    @JvmName("buildThinkingMarkwon")
    private fun getThinkingMarkwon(): Markwon = thinkingMarkwon
    /**构建简单文本时使用的Markwon实例*/
    @JvmName("buildSimpleMarkwon")
    private fun getSimpleMarkwon(): Markwon = simpleMarkwon


    override fun supportMenu() = true

    fun bind(msg: AiMessage.Markdown) {
        // Without an AiChatAdapter, nothing is bound at all.
        val adapter = bindingAdapter as? AiChatAdapter ?: return
        binding.msg = msg
        binding.expandThink = expandThink
        // 处理“踩”
        hasZan(msg.dislike)
        repeat?.setGone((msg.isLastMkMsg))
        // Listeners are reattached only when the message is unequal to the previous one, so equal
        // rebinds keep the old closures.
        if (currentMsg!= msg) {//避免重复赋值
            currentMsg = msg
            bindMenuEvents(msg)
            binding.tvError.setOnClickListener {
                // absoluteAdapterPosition is read when the click happens, not when the listener is
                // set.
                handleRetry(absoluteAdapterPosition,msg)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.linThinkHeader.setOnClickListener {
                expandThink = !expandThink
                binding.expandThink = expandThink
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // A null markdown yields an empty section.
        val thinkingText = currentMsg?.markdown?.let { MarkdownUtil.convertSingleDollarToDouble(it.thinkingText) } ?: ""
        val finalText = currentMsg?.markdown?.let { MarkdownUtil.convertSingleDollarToDouble(it.finalText) } ?: ""
        val items = adapter.items
        //当前的维度是为了控制最后一条消息文字打出来的过程，
        //当显示其他消息的时候使用回调的方式，不能合并为一个维度的逻辑，否则代码不可控
        if (items.lastOrNull() == currentMsg) {//只处理最后一条消息
            if (currentMsg?.markdown!= currentState) {
                val (thinkNew, finalNew) = currentMsg?.markdown ?: DualTextState.EMPTY
                // On the first bind currentState is null, so both sections are compared with the
                // EMPTY pair and updated.
                val (thinkOld, finalOld) = currentState ?: DualTextState.EMPTY
                currentState = currentMsg?.markdown
                // This path passes the raw DualTextState strings, not the converted thinkingText
                // and finalText.
                updateMaskedText(thinkNew, thinkOld, binding.thinkingMsg)
                updateMaskedText(finalNew, finalOld, binding.textMsg)
            }

        } else {
            //直接渲染两块文字
            getThinkingMarkwon().setMarkdown(binding.thinkingMsg, thinkingText)
            // Both sections are fully re-rendered on every bind, with no change check.
            getFinalMarkwon().setMarkdown(binding.textMsg, finalText)
            //等待两块文字中的 latex 都渲染完成
            waitForAllLatexRender(arrayOf<TextView>(binding.thinkingMsg, binding.textMsg)) {
                // 所有视图渲染完成后执行的代码
                handleComplete()
            }
        }

    }

    /**
     * It does nothing, so callers must use the single-argument bind.
     */
    override fun bind(
        msg: AiMessage.Markdown,
        animate: Boolean
    ) = Unit



    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup) = MarkdownMsgThinkingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_ai_text_msg_thinking,
                parent,
                false
            )
        )
    }
}
