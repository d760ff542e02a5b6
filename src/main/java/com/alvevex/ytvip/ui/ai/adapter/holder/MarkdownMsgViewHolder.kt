/*
 * Renders one AI chat Markdown message in a list row, with a collapsible thinking panel, the
 * answer body, an error line, a loading gif and an optional search footer. bind draws a stored
 * message in one of two ways: at once through the full Markwon (tables and LaTeX), or character by
 * character through a coroutine typewriter. updateMarkdown is called repeatedly while the answer
 * streams in, and it uses only the lighter parser. Both paths decide what is visible from the
 * message status, and sometimes from the adapter's noThinkingPhase flag. The typewriterJob is
 * shared between them, and bind cancels it first so a rebound row stops writing old text.
 * Completion is reported through handleComplete.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.bean.ai.AiMessageStatus
import com.alvevex.ytvip.bean.ai.DualTextState
import com.alvevex.ytvip.ui.ai.adapter.AiChatAdapter
import com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.isVisible
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.MarkdownUtil

import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.image.AsyncDrawableSpan
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.toPx

/**
 * AI 文本消息 ViewHolder
 *
 * 负责渲染左侧/右侧文本消息、思考态文案、错误提示以及流式 Markdown 结果。
 */
open class MarkdownMsgViewHolder(itemView: View) : BaseMsgViewHolder<AiMessage.Markdown>(itemView) {

    companion object {
        /**
         * 正文统一行高（单位：dp）
         */
        private const val lineHeightDp = 21

        /**
         * 创建 Markdown 文本消息 ViewHolder。
         *
         * @param parent 父容器
         * @param isRight 是否为用户侧消息
         */
        fun create(
            parent: ViewGroup,
            isRight: Boolean
        ): MarkdownMsgViewHolder {

            // Right-side rows are the user's messages and left-side rows are the AI's, so the
            // layout is chosen from isRight.
            val layout = if (isRight) {
                R.layout.item_ai_text_msg_right
            } else {
                R.layout.item_ai_text_msg_left
            }

            val view = LayoutInflater.from(parent.context)
                .inflate(layout, parent, false)

            // The anonymous subclass captures isRight, so only left-side rows return true from
            // supportMenu.
            return object : MarkdownMsgViewHolder(view) {
                override fun supportMenu(): Boolean {
                    return !isRight
                }
            }
        }

    }

    /**
     * 内容布局
     */
    private val contentLayout: LinearLayout =
        itemView.findViewById(R.id.ll_content)

    /**
     * 正文
     */
    val msgText: TypingMaskTextView =
        itemView.findViewById(R.id.textMsg)

    /**
     * 思考标题
     */
    private val thinkingTipsText: TextView =
        itemView.findViewById(R.id.tv_thinking_tips)

    /**
     * 思考内容容器
     */
    private val thinkingLayout: LinearLayout =
        itemView.findViewById(R.id.ll_thinking)

    /**
     * 思考文本
     */
    val thinkingMsgText: TypingMaskTextView =
        itemView.findViewById(R.id.thinkingMsg)

    /**
     * 等待动画
     */
    private val waitIcon: ImageView =
        itemView.findViewById(R.id.iv_wait)

    /**
     * 错误提示
     */
    private val errorText: TextView =
        itemView.findViewById(R.id.tv_error)

    /**
     * Nullable, and every use passes it through ?. or as a nullable argument, so a layout without
     * search_response_footer gets no footer work.
     */
    private val searchFooter: View? =
        itemView.findViewById(R.id.search_response_footer)

    /**
     * 懒加载 Markwon
     */
    val markwon: Markwon by lazy {

        // Built on first use. The formula size is taken from msgText.textSize at that moment, so
        // later text size changes do not resize formulas.
        Markwon.builder(msgText.context)

            .usePlugins(
                listOf(

                    MarkwonInlineParserPlugin.create(),

                    TablePlugin.create(msgText.context),//表格插件用于渲染文本中的表格

                    JLatexMathPlugin.create(msgText.textSize) { builder ->
                        configureLatex(builder)
                    }

                )
            )

            .build()

    }

    /**
     * 流式输出专用简化 Markwon
     *
     * - 不解析表格
     * - 不解析公式
     */
    val markwonSimple: Markwon by lazy {

        // Used for every typewriter step and every streaming frame because it skips table and
        // LaTeX parsing; the full markwon only runs once text is final.
        Markwon.builder(msgText.context)

            .usePlugins(
                listOf(
                    MarkwonInlineParserPlugin.create()
                )
            )

            .build()

    }
    /**
     * LaTeX 插件配置
     *
     * - 支持行内/块级公式
     * - 使用缓存线程池用于异步渲染
     */
    private fun configureLatex(builder: JLatexMathPlugin.Builder) {

        builder.inlinesEnabled(true)

        builder.blocksEnabled(true)

        // This runs once per holder, because the full markwon that calls it is lazy, so each
        // holder that renders LaTeX gets its own cached pool.
        builder.executorService(Executors.newCachedThreadPool())
    }

    /**
     * 根据消息状态设置思考标题。
     */
    private fun bindThinkingHeader(item: AiMessage.Markdown) {
        // The header is shown only when the thinking panel is not collapsed and thinking text
        // exists. Its title comes from thinkFinishedDesc, unlike streaming, which uses the live
        // status text.
        setThinkingHeader(
            visible = item.isCloseThinking != true && !TextUtils.isEmpty(item.markdown.thinkingText),
            title = item.thinkFinishedDesc,
            item = item
        )
    }

    /**
     * 根据目标状态切换“思考中/已完成”布局。
     */
    private fun setThinkingHeader(visible: Boolean, title: String?, item: AiMessage.Markdown) {
        // A second argument of true shows the view and false hides it, as the wait icon handling
        // below also relies on.
        setGone(thinkingLayout, visible)
        thinkingTipsText.text = title
        // Only the end drawable is set: a down arrow while collapsed and an up arrow while
        // expanded, so the icon hints at what a tap will do.
        thinkingTipsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (item.isCloseThinking == true)
                R.drawable.ic_ai_thinking_arrow_down
            else
                R.drawable.ic_ai_thinking_arrow_top,
            0
        )
    }

    /**
     * 文字联网结果仅在 Markdown 完整结束后展示。
     */
    private fun shouldShowSearchFooter(item: AiMessage.Markdown): Boolean {

        // Without a search payload there is never a footer.
        val payload = item.searchResponse ?: return false

        // While a message is still pending or streaming the footer stays hidden; only SUCCESS or
        // COMPLETE can show it.
        if (
            item.status != AiMessageStatus.SUCCESS &&
            item.status != AiMessageStatus.COMPLETE
        ) return false

        // The type string must match and its matching payload must be present; a known type with a
        // null payload, or any other type, hides the footer.
        return when (payload.type) {

            "wechat_guide" ->
                payload.wechatGuide != null

            "unresolved" ->
                payload.unresolved != null

            else -> false
        }
    }

    /**
     * 打字机效果
     *
     * 使用 delay 控制展示速度
     */
    private fun typewriterEffect(
        thinkingText: String,
        finalText: String,
        delay: Long = 30
    ) {

        // Cancelling before relaunching keeps two loops from writing into the same text views.
        typewriterJob?.cancel()
        // Only typewriterJob holds this coroutine, so cancelling it is the only way to stop the
        // loop.
        typewriterJob = CoroutineScope(Dispatchers.Main).launch {
            // 打字机展示 thinking
            for (i in thinkingText.indices) {

                // Each step re-parses the whole prefix. At 30 ms per character, 100 thinking
                // characters take about 3 s before the final text starts.
                val partial = thinkingText.substring(0, i + 1)

                markwonSimple.setMarkdown(thinkingMsgText, partial)

                delay(delay)

            }

            // 完整 thinking 渲染
            markwon.setMarkdown(thinkingMsgText, thinkingText)


            // 打字机展示 final
            for (i in finalText.indices) {

                // The final text starts only after the thinking loop and its full render have
                // finished. Tables and formulas appear only in the last full markwon pass, and
                // handleComplete is skipped if the job is cancelled first.
                val partial = finalText.substring(0, i + 1)

                markwonSimple.setMarkdown(msgText, partial)

                delay(delay)
            }

            // 完整 final 渲染
            markwon.setMarkdown(msgText, finalText)
            // 打字机动画完成
            handleComplete()
        }
    }

    /**
     * 打字机 effect 协程任务
     *
     * 用于控制文本逐字展示动画。
     */
    private var typewriterJob: Job? = null

    /**
     * Waits for async drawables such as LaTeX. On each pre-draw it checks whether every
     * AsyncDrawableSpan in the text has a loaded result.
     */
    private fun waitUntilLatexRendered(
        textView: TextView,
        onReady: () -> Unit
    ) {

        textView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {

                override fun onPreDraw(): Boolean {

                    // Text that is not Spanned yields null here and counts as ready through the ?:
                    // true below; an empty span array also passes all().
                    val spanned = textView.text as? Spanned

                    val drawables = spanned?.getSpans(
                        0,
                        textView.text.length,
                        AsyncDrawableSpan::class.java
                    )

                    val latexReady = drawables?.all {

                        it.drawable.result != null

                    } ?: true

                    if (latexReady) {

                        // The listener removes itself before calling back, so onReady runs at most
                        // once per call; if the view is never drawn, the listener stays
                        // registered.
                        textView.viewTreeObserver.removeOnPreDrawListener(this)

                        onReady()
                    }

                    // Returning true never holds back a frame; it only polls readiness.
                    return true
                }
            }
        )
    }

    private fun waitUntilAllLatexRendered(
        textViews: Array<TextView>,
        onReady: () -> Unit
    ) {

        // The counter starts at the number of views. With two views, the first ready view drops it
        // to 1 and the second to 0, which fires onReady. With an empty array onReady never runs.
        val count = AtomicInteger(textViews.size)

        textViews.forEach { textView ->

            waitUntilLatexRendered(textView) {

                if (count.decrementAndGet() == 0) {

                    onReady()
                }
            }
        }
    }

    private fun applySubtitleStyle(textView: TextView) {

        // Outside the no-thinking phase the method returns without touching color or line height.
        if (!isNoThinkingPhase()) return
        // 设置文字颜色
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.color_subtitle
            )
        )

        // 设置行高（dp 转 px）
        TextViewCompat.setLineHeight(
            textView,
            lineHeightDp.toPx()
        )
    }

    /**
     * 根据当前状态设置正文内边距。
     */
    private fun updateContentPadding(item: AiMessage.Markdown) {
        // The bottom padding is 0 when the message is COMPLETE with no thinking text and the row
        // is not in the no-thinking phase or has no final text, or when the status reports no
        // bottom padding; otherwise it is 16 dp. The COMPLETE part is the same test that shows the
        // error line in bind.
        contentLayout.setPadding(
            0,
            0,
            0,
            if (
                (
                        item.status == AiMessageStatus.COMPLETE &&
                        TextUtils.isEmpty(item.markdown.thinkingText) &&
                        (!isNoThinkingPhase() || TextUtils.isEmpty(item.markdown.finalText))
                        )

                || !item.status.hasBottomPadding()
            )
                0
            else
                16.toPx()
        )
    }

    /**
     * 绑定 Markdown 消息并刷新各区域展示。
     */
    override fun bind(
        msg: AiMessage.Markdown,
        animate: Boolean
    ) {
        // The style depends on the adapter flag, so it is applied before any text is rendered.
        applySubtitleStyle(msgText)
        // 取消正在进行的打字机任务
        typewriterJob?.cancel()

        // The mask follows animate, so a non-animated bind clears any mask left from streaming.
        msgText.showMask = animate

        thinkingMsgText.showMask = animate

        hasZan(msg.dislike)

        bindMenuEvents(msg)

        // 转换单个美元符号为双美元符号，用于 Markwon 插件渲染
        val thinkingContent =
            MarkdownUtil.convertSingleDollarToDouble(msg.markdown.thinkingText)

        val finalContent =
            MarkdownUtil.convertSingleDollarToDouble(msg.markdown.finalText)

        // The tap flips isCloseThinking on the message object itself, with null counted as
        // expanded, so the state survives rebinding. Only the header is refreshed, not the whole
        // row.
        thinkingTipsText.setOnClickListener {
            msg.isCloseThinking = !(msg.isCloseThinking ?: false)

            bindThinkingHeader(msg)

            // 自动埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // In the animated branch bindThinkingHeader is not called, and completion comes from the
        // typewriter instead of the LaTeX wait.
        if (animate) {

            // 逐字展示 thinking 与 final
            typewriterEffect(
                thinkingText = thinkingContent,
                finalText = finalContent,
                delay = 30
            )
        } else {

            // Both texts go through the full markwon, and handleComplete waits until LaTeX in both
            // views has loaded.
            bindThinkingHeader(msg)

            // 渲染 thinking
            markwon.setMarkdown(
                thinkingMsgText,
                thinkingContent
            )

            // 渲染 final
            markwon.setMarkdown(
                msgText,
                finalContent
            )

            // 等待 Markwon 异步渲染完成（包括 LaTeX）
            waitUntilAllLatexRendered(
                arrayOf(
                    msgText,
                    thinkingMsgText
                )
            ) {
                // 非动画模式渲染完成后同样回调完成
                handleComplete()
            }

        }

        // The error line shows for ERROR, and also for a COMPLETE message with no thinking text
        // unless it is in the no-thinking phase with a final text. Example: COMPLETE, empty
        // thinking, not in the no-thinking phase, final text present → error shown.
        if (
            msg.status == AiMessageStatus.ERROR ||
            (
                    msg.status == AiMessageStatus.COMPLETE &&
                    TextUtils.isEmpty(msg.markdown.thinkingText)
                    &&
                    (!isNoThinkingPhase() || TextUtils.isEmpty(msg.markdown.finalText))
                    )
        ) {
            visible(errorText)
            // Retry is offered only on the last markdown message. Other rows clear both the icon
            // and the listener so a recycled view cannot retry a different message.
            if (msg.isLastMkMsg == true) {
                errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_ai_repeat,
                    0
                )
                errorText.setOnClickListener {
                    // absoluteAdapterPosition is read at click time, not at bind time.
                    handleRetry(
                        absoluteAdapterPosition,
                        msg
                    )
                    // 自动埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                errorText.setOnClickListener(null)
            }

            // Offline always shows the disconnected notice. Online, the order is errStr, then
            // finalText, then the fixed "generation paused" text.
            val errStr = if (NetworkUtils.isConnected()) {
                msg.markdown.errStr.takeIf { it.isNotEmpty() }
                    ?: msg.markdown.finalText.takeIf { it.isNotEmpty() }
                    ?: "已暂停生成"
            } else {
                "似乎已断开与互联网的连接。"
            }
            errorText.text = errStr

        } else {

            gone(errorText)
        }
        Log.e("TypingStream", "thinkingTipsTv: ${msg.markdown}")

        // 有 thinking 内容时显示思考标题
        setGone(
            thinkingTipsText,
            !TextUtils.isEmpty(msg.markdown.thinkingText)
        )


        // 直接渲染完整 thinking 内容（动画时由打字机逐字渲染）
        if (!animate) markwon.setMarkdown(
            thinkingMsgText,
            thinkingContent
        )


        // 按状态控制正文区域显示
        setGone(
            msgText,
            msg.status.enableContentTips() && !TextUtils.isEmpty(msg.markdown.finalText)
        )

        // 是否展示<重新生成>
        repeat?.setGone(msg.isLastMkMsg)

        // Only PENDING shows and loads the gif; ERROR and every other status hide it.
        when (msg.status) {
            AiMessageStatus.PENDING -> {
                setGone(waitIcon, true)
                // 异步方式加载 gif 到 ImageView
                ImageLoaderUtils.displayGif(
                    waitIcon.context,
                    waitIcon,
                    R.mipmap.ai_loading
                )
            }

            AiMessageStatus.ERROR -> {
                setGone(waitIcon, false)
            }

            else -> {
                setGone(waitIcon, false)
            }
        }
        updateContentPadding(msg)
        // Copy is offered only when there is final text to copy.
        hasCopy(!TextUtils.isEmpty(msg.markdown.finalText))
        bindSearchResponse(msg)
    }

    /**
     * 渲染联网结果卡片。
     */
    private fun bindSearchResponse(item: AiMessage.Markdown) {

        // An ineligible message hides the footer, so a recycled row does not keep another
        // message's card.
        if (!shouldShowSearchFooter(item)) {

            AiSearchResponseFooterBinder.hide(searchFooter)

            return
        }

        AiSearchResponseFooterBinder.bind(
            searchFooter,
            item.searchResponse,
            { guide ->
                handleSearchResponseWechat(guide)
            },
            { unresolved, answer, isStreaming ->
                handleSearchResponseUnresolved(
                    unresolved,
                    answer,
                    isStreaming
                )
            }
        )

        // Posting defers the shown callback until after the current frame's work; with no footer
        // view, nothing is posted.
        searchFooter?.post {
            handleSearchFooterShown()
        }
    }

    /**
     * 按可见字符数裁剪 Spannable，仅保留前 [keepLength] 个字符及其关联 Span。
     */
    private fun truncateSpannable(source: Spannable, keepLength: Int): SpannableStringBuilder {
        // Clamps the keep length to the source. A keep length of 0 or less, or an empty source,
        // returns an empty builder.
        val safeEnd = min(keepLength, source.length)
        if (safeEnd <= 0) return SpannableStringBuilder("")
        // The builder copies the prefix text. Each span is then set again with its end clamped:
        // with keepLength 4, a span at 2..8 becomes 2..4.
        val result = SpannableStringBuilder(source.subSequence(0, safeEnd))
        source.getSpans(0, safeEnd, Any::class.java).forEach { span ->
            val start = source.getSpanStart(span)
            val end = source.getSpanEnd(span)
            val flags = source.getSpanFlags(span)
            // getSpans can return spans that start exactly at safeEnd; those would be empty after
            // clamping, so they are skipped.
            if (start >= safeEnd) return@forEach
            result.setSpan(span, start, min(end, safeEnd), flags)
        }
        return result
    }

    /**
     * 是否为非思考模式阶段。
     *
     * 数据来源：
     * - adapter 持有的 noThinkingPhase 标志
     */
    private fun isNoThinkingPhase(): Boolean =
        (bindingAdapter as? AiChatAdapter)?.noThinkingPhase == true

    /**
     * 流式 Markdown 更新入口。
     *
     * 流程：
     * 1. 应用样式（仅非思考阶段）
     * 2. 更新 thinking / final / 状态 UI
     * 3. 截取 Span 并渲染
     * 4. 更新状态提示
     */
    fun updateMarkdown(
        state: DualTextState?,
        msg: AiMessage.Markdown,
        noThinkingPhase: Boolean = false
    ) {

        //样式设置
        // 仅在非思考阶段应用样式
        applySubtitleStyle(msgText)

        // 获取思考文本
        val thinkingText = state?.thinkingText ?: ""

        // 获取带状态的思考文本（包含“思考中/已思考”等提示）
        val thinkingContent = state?.thinkingWithStatus ?: ""

        // 获取最终回复文本（正式答案）
        val finalText = state?.finalText ?: ""

        // 打开双输出展示
        thinkingMsgText.showMask = true
        // Masks are always on during streaming, unlike bind, where they follow animate.
        msgText.showMask = true

        // Panel visibility here follows the noThinkingPhase parameter, while applySubtitleStyle
        // and updateContentPadding read the adapter flag.
        if (noThinkingPhase) {
            // 非思考阶段直接隐藏 thinking 区域，避免无意义 UI
            gone(thinkingTipsText)
            gone(thinkingLayout)
        } else {
            // 思考阶段逻辑
            val isShowThinkingCard =
                msg.isCloseThinking != true &&
                        !TextUtils.isEmpty(state?.thinkingText)

            // The title is the live status text from the state (for example "thinking…"), not the
            // stored finished description.
            setThinkingHeader(
                visible = isShowThinkingCard,
                title = thinkingContent,
                item = msg
            )

            Log.d(
                "MarkdownViewHolder",
                "📱 显示文案: ${thinkingTipsText.text}"
            )

            // 显示 thinking 阶段提示（例如 “思考中...”）
            setGone(
                thinkingTipsText,
                msg.status.enableThinkingTips()
            )

            // 渲染 thinking 文本
            if (thinkingLayout.isVisible()) {

                // Thinking text is parsed only while its panel is visible, which saves work while
                // collapsed.
                val mdNode = markwonSimple.parse(thinkingText)
                // The keep length is the raw Markdown length, so a rendered text no longer than
                // that is kept whole.
                val renderedSpanned = markwonSimple.render(mdNode) as Spannable

                // 截取打字机可见长度
                thinkingMsgText.setText(
                    truncateSpannable(renderedSpanned, thinkingText.length)
                )
            }
        }

        // 解析 final markdown
        val mdNode = markwonSimple.parse(finalText)
        val renderedSpanned = markwonSimple.render(mdNode) as Spannable

        // 执行流式裁剪
        val visibleSpanned =
            truncateSpannable(renderedSpanned, finalText.length)

        // This runs on every streaming frame, so only the simple parser is used.
        msgText.setText(visibleSpanned)

        // 默认隐藏错误提示
        gone(errorText)

        // In the thinking phase the body depends on the state's thinkingStatus, so a null state
        // keeps it hidden; otherwise it depends on the message status.
        val showContent =
            if (noThinkingPhase)
                msg.status.enableContentTips()
            else
                // 思考阶段严格遵循状态机控制：只有进入“正式输出阶段”才允许显示
                state?.thinkingStatus?.enableContentTips() == true

        setGone(
            msgText,
            showContent && !TextUtils.isEmpty(finalText)
        )


        when (msg.status) {

            AiMessageStatus.PENDING -> {

                setGone(waitIcon, true)

                ImageLoaderUtils.displayGif(
                    waitIcon.context,
                    waitIcon,
                    R.mipmap.ai_loading
                )
            }

            AiMessageStatus.ERROR -> {

                // The error line is shown without setting its text here, so it keeps the text from
                // an earlier bind.
                visible(errorText)

                setGone(waitIcon, false)
            }

            else -> {

                // In the no-thinking phase the gif stays while no final text has arrived.
                // Otherwise it is shown while the stored message has thinking text, which is
                // checked on msg.markdown rather than on the state.
                val showWaitIcon =
                    if (noThinkingPhase)
                        TextUtils.isEmpty(finalText)
                    else {
                        // 思考阶段判断 thinkingText 是否为空
                        !TextUtils.isEmpty(msg.markdown.thinkingText)
                    }

                setGone(waitIcon, showWaitIcon)
            }
        }
        // 是否需要正文区域下方留白
        updateContentPadding(msg)

        // 联网卡片只在正式结果完成时展示。
        AiSearchResponseFooterBinder.hide(searchFooter)


    }

}
