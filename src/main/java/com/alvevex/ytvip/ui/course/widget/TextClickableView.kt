/*
 * A TextView that shows either a plain string with a keyword in bold theme color, or a list of
 * paragraphs with colored underline runs and per-paragraph alignment, and on a tap looks up the
 * tapped English word. On a finger lift, onTouchEvent maps the touch point to a character offset,
 * findWordAt widens it to a word, setHighlightColor paints it and keeps its old color, and
 * DictionaryViewModel fetches the definition. showDictionary then opens a reused bottom popup, and
 * refreshHighlight puts the old color back when the popup closes or no definition exists. keyword,
 * clickable and callback are set by the two setTextData overloads and read during taps, so text
 * must be set before tapping.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.Paragraph
import com.alvevex.ytvip.bean.WordBean
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.BottomDictionaryPop
import java.util.regex.Pattern
import razerdp.basepopup.BasePopupWindow

/**
 * The view model is resolved from the hosting activity, so every instance in the same activity
 * shares one DictionaryViewModel.
 */
class TextClickableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 单词关键字
    private var keyword: String = ""

    // 可点击
    private var clickable = true

    // 查询词义回调
    var callback: ICallBack1<String>? = null

    /**
     * Only assigned when the context is an AppCompatActivity; in any other context it stays
     * uninitialized.
     */
    private lateinit var viewModel: DictionaryViewModel

    /**
     * Created on the first successful lookup and then reused, with its data swapped, for later
     * words.
     */
    private var dictionaryPopup: BottomDictionaryPop? = null

    init {
        if (context is AppCompatActivity) {
            viewModel =
                ViewModelProvider(context).get(DictionaryViewModel::class.java)
        }
    }

    /**
     * 查找下标点击的位置周围单词
     * */
    private fun findWordAt(i: Int): Pair<Int, Int>? {
        // Positions from findAll are relative to the line substring, so `start` is added back to
        // get offsets into the whole text.
        val s = text.toString()
        layout.let {
            val line = it.getLineForOffset(i)
            val start = it.getLineStart(line)
            val end = it.getLineEnd(line)

            val str = s.substring(start, end)

            // 使用正则表达式来匹配单词
            val regex = Regex("\\w+|[\\p{Punct}]")
            var lastEnd = 0

            regex.findAll(str).forEach { matchResult ->
                val wordStartIndex = str.indexOf(matchResult.value, lastEnd) + start
                val wordEndIndex = wordStartIndex + matchResult.value.length
                if (wordStartIndex <= i && i < wordEndIndex) {
                    return Pair(wordStartIndex, wordEndIndex)
                }
                // Searching from the end of the previous match keeps a repeated token from
                // resolving to its earlier occurrence.
                lastEnd = matchResult.range.last + 1
            }
        }
        return null
    }

    /**
     * 刷新高亮
     * */
    private fun refreshHighlight(word: String, start: Int, end: Int, highlightColor: Int?) {
        // Editing the existing Spannable applies changes in place; plain text is wrapped in a new
        // SpannableString first.
        val spannableString: Spannable = if (text is Spannable) {
            text as Spannable
        } else {
            SpannableString(text)
        }

        // 取消所有背景色
        spannableString.getSpans(start, end, BackgroundColorSpan::class.java).forEach {
            spannableString.removeSpan(it)
        }

        // highlightColor is the color the word had before the tap; null means it had none, which
        // sends control to the else branch that just strips the blue selection span.
        if (highlightColor != null) {
            // 根据关键词判断恢复颜色的范围
            if (TextUtils.isEmpty(keyword) || keyword.lowercase() == word.lowercase()) {
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {

                // 先移除原有文字颜色
                spannableString.getSpans(
                    start,
                    end,
                    ForegroundColorSpan::class.java
                ).forEach { span ->
                    spannableString.removeSpan(span)
                }

                // 判断当前关键词起始位置和长度
                val word = word.indexOf(keyword, ignoreCase = true).let {
                    // If the keyword is not inside the tapped word, the highlight starts at the
                    // word's first character; it never runs past the word's end.
                    if (it == -1) 0 else it
                }

                // 关键词高亮颜色
                val span = ForegroundColorSpan(highlightColor)
                // 设置关键词高亮
                spannableString.setSpan(
                    span,
                    start + word,
                    minOf(start + word + keyword.length, end),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 设置关键词加粗
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start + word,
                    minOf(start + word + keyword.length, end),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            spannableString.getSpans(
                start,
                end,
                ForegroundColorSpan::class.java
            ).forEach { span ->
                spannableString.removeSpan(span)
            }
        }

        // Reassigning text makes the TextView redraw with the changed spans.
        text = spannableString
    }

    /**
     * 展示单词释义
     * */
    private fun showDictionary(word: String, bean: WordBean?, start: Int, end: Int, color: Int?) {
        // A result counts as found only when its word field is non-null and non-empty; otherwise
        // the highlight is undone at once and a toast says the word has no definition.
        if (bean != null && bean.word != null && bean.word.isNotEmpty()) {
            // Audio playback is paused before the definition popup opens.
            PlayAudioHelper.instance.onPause()
            if (dictionaryPopup != null) {
                dictionaryPopup?.run {
                    dismiss()
                    updateData(bean)
                }
            } else {
                dictionaryPopup = BottomDictionaryPop(context, bean)
            }

            // The listener is replaced on every lookup so it captures this tap's range and
            // original color.
            dictionaryPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    refreshHighlight(word, start, end, color)
                }
            })
            dictionaryPopup?.showPopupWindow()
        } else {
            refreshHighlight(word, start, end, color)
            ToastUtils.showShort("该单词暂无释义")
        }
    }

    /**
     * 设置高亮
     * */
    private fun setHighlightColor(start: Int, end: Int, highlightColor: Int): Int? {
        val spannableString: Spannable = if (text is Spannable) {
            text as Spannable
        } else {
            SpannableString(text)
        }

        // 获取当前点击字体的颜色
        var currentColor: Int? = null
        // Only the first overlapping ForegroundColorSpan is read; the selection span is layered on
        // top without removing it, and refreshHighlight later removes or overrides it.
        val currentColors = spannableString.getSpans(
            start,
            end,
            ForegroundColorSpan::class.java
        ).also {
            if (it.isNotEmpty()) currentColor = it[0].foregroundColor
        }

        // 设置新的颜色
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannableString

        // 返回当前字体颜色
        return currentColor
    }

    /**
     * 监听点击事件
     * */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the finger-lift event is handled, and only once a layout exists.
        if (event?.action == MotionEvent.ACTION_UP && layout != null) {
            // Converts view coordinates to layout coordinates by removing padding and adding the
            // scroll offset.
            val x = event.x - totalPaddingLeft + scrollX
            val y = event.y - totalPaddingTop + scrollY

            // 确定用户点击的是哪一行
            val line = layout.getLineForVertical(y.toInt())
            val lineLeft = layout.getLineLeft(line)
            val lineRight = layout.getLineRight(line)
            val lineTop = layout.getLineTop(line)
            val lineBottom = layout.getLineBottom(line)

            // Rejects taps in the empty area beside a short line or outside the line's vertical
            // bounds.
            if (x in lineLeft..lineRight && (y in lineTop.toFloat()..lineBottom.toFloat())) {

                // 找到该行上被点击的字符
                val offset = layout.getOffsetForHorizontal(line, x)

                val s = text.toString();

                // 查询单词范围
                val pair = findWordAt(offset)

                // In non-clickable mode words are still located but no lookup happens.
                if (pair != null && clickable) {

                    // 开始下标
                    val start = pair.first
                    // 结束下标
                    val end = pair.second

                    // 查询的单词
                    val word = s.substring(start, end)

                    // 判断是否全为字母
                    if (word.all { it.isLetter() }) {

                        // 是否快速点击
                        if (ValidateUtil.isFastDoubleClick()) {
                            // A rapid repeat tap is dropped and not consumed.
                            return false
                        }

                        // The loading indicator is dismissed again if anything in starting the
                        // lookup throws.
                        try {
                            // 显示加载动画
                            (context as AppCompatActivity).showLoadingExt()
                            // 设置选中高亮，返回被点击字体原始颜色
                            val color = setHighlightColor(start, end, Color.parseColor("#4678f7"))

                            // 查询单词快译
                            viewModel.getDictionary(word) {

                                // 关闭加载动画
                                (context as AppCompatActivity).dismissLoadingExt()

                                // 显示单词释义
                                showDictionary(word, it, start, end, color)

                                // 查询单词回调
                                callback?.todo(word)
                            }
                        } catch (e: Exception) {
                            (context as AppCompatActivity).dismissLoadingExt()
                        }
                    }
                }
            }
        }
        // super.onTouchEvent is never called, so the default TextView touch handling does not run;
        // returning false when not clickable leaves the touch for the parent.
        return clickable
    }

    /**
     * 设置文字数据
     * @param contentOrigin 文本内容
     * @param target 关键字
     * @param callback 单词点击查询结果回调
     * */
    fun setTextData(contentOrigin: String?, target: String, callback: ICallBack1<String>?) {

        // Null or empty content leaves the current text, keyword and callback unchanged.
        if (contentOrigin == null || contentOrigin.isEmpty()) {
            return
        }

        // 替换空格
        val content = contentOrigin.replace(" ", "  ")

        // Stored so refreshHighlight can restore the keyword style after a tapped word is
        // released.
        keyword = target

        clickable = true

        this.callback = callback

        // 创建一个模式来匹配关键词
        val pattern = Pattern.compile(
            target.replace(" ", "  "),
            Pattern.CASE_INSENSITIVE or Pattern.LITERAL
        )
        val matcher = pattern.matcher(content)
        val spannableString = SpannableStringBuilder(content)

        while (matcher.find()) {
            val wordStartIndex = matcher.start()
            val wordEndIndex = matcher.start() + matcher.group().length

            // 设置  不同位置 不同颜色
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_theme
                    )
                ),
                wordStartIndex,
                wordEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 设置粗体
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                wordStartIndex,
                wordEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        text = spannableString
    }

    /**
     * 设置文字数据
     * @param isNeedClick 是否需要点击查询
     * @param callback 单词点击查询结果回调(可选)
     * */
    fun setTextData(
        list: List<Paragraph>?,
        isNeedClick: Boolean,
        callback: ICallBack1<String>?
    ) {
        // An empty or null list leaves the current text untouched; keyword is not changed here, so
        // refreshHighlight uses whatever the string overload last stored.
        if (list == null || list.isEmpty()) {
            return
        }

        clickable = isNeedClick
        this.callback = callback

        // 创建一个SpannableStringBuilder对象,用于构建最终的文本
        val finalSpannableString = SpannableStringBuilder()

        // 遍历 段落
        for (paragraph in list) {

            // 创建一个SpannableStringBuilder对象，用于表示段落中的文本
            val spannable = SpannableStringBuilder()

            // 设置首行缩进两个字
            if (paragraph.first_line_blank == true) {
                // Eight spaces stand in for the two-character first-line indent.
                spannable.append("        ")
            }

            // 遍历段落中的每个内容项，并设置相应的样式
            for (content in paragraph.content?.takeIf { it.isNotEmpty() } ?: continue) {
                val start = spannable.length
                content.text?.let { spannable.append(it) }

                val end = spannable.length

                // 下划线内容设置颜色
                if (content.underline == true) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FE6B44")),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // 如果下标不是最后一个，添加换行
            if (list.indexOf(paragraph) != list.size - 1) spannable.append("\n")

            // 根据position设置对齐方式
            when (paragraph.position) {
                // Position 1 keeps the default start alignment, 2 centers, 3 aligns to the
                // opposite edge, and any other value adds no span.
                1 -> {}
                2 -> spannable.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                3 -> spannable.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 将当前段落的SpannableString添加到最终的文本中
            finalSpannableString.append(spannable)
        }

        // 显示最终的文本
        text = finalSpannableString
    }
}
