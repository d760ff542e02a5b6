/*
 * Builds styled text for TextViews by coloring every occurrence or the first occurrence of given
 * substrings, indenting a paragraph's first line, or pairing highlighted substrings with click
 * listeners. The get and highlight methods return a SpannableStringBuilder for the caller to
 * apply. The set methods assign the result to the TextView themselves. The clickable overload also
 * installs LinkMovementMethod, without which its ClickableSpans would not receive taps.
 */
package com.alvevex.ytvip.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils

class SpanUtils {

    companion object {

        /**
         * 给所有匹配的文字变色
         */
        fun getSelectTextColor(
            context: Context,
            @ColorRes colorId: Int,
            content: String,
            selectStr: List<String>
        ): SpannableStringBuilder {
            // Spans go on the builder while positions are searched in the original content, and
            // the indices line up because both hold the same characters.
            val builder = SpannableStringBuilder(content)
            for (s in selectStr) {
                // An empty search string would make indexOf keep returning the same index, so it
                // is skipped to avoid an endless loop.
                if (s.isEmpty()) continue
                var index = content.indexOf(s)
                while (index != -1) {
                    val end = index + s.length
                    builder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                        index,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Searching resumes after the match, so matches never overlap: in "aaa" the
                    // string "aa" is colored only at 0..2. A string listed twice gets a span for
                    // each entry.
                    index = content.indexOf(s, end)
                }
            }
            return builder
        }

        /**
         * 给关键字变色
         */
        fun highlightKeyword(text: String, keyword: String, color: Int): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder(text)
            // The text is returned unstyled for an empty keyword, which would otherwise never move
            // startIndex forward.
            if (keyword.isEmpty()) return spannableStringBuilder
            var startIndex = 0
            while (startIndex < text.length) {
                // The color is already a resolved color value, not a resource id. Example: for
                // text "a-b-a" and keyword "a", the first pass marks 0..1, the next pass with
                // startIndex 1 marks 4..5, and startIndex 5 ends the loop.
                val index = text.indexOf(keyword, startIndex)
                if (index == -1) break
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startIndex = index + keyword.length
            }
            return spannableStringBuilder
        }

        /**
         * 设置缩进
         *
         * @param contentStr 文本内容
         * @param indentDp   缩进
         */
        fun setFirstLineIndent(textView: TextView, contentStr: String?, indentDp: Float) {
            var contentStr = contentStr
            // A null text is shown as an empty string, so the span covers 0..0.
            if (contentStr == null) {
                contentStr = ""
            }
            val mSpan = SpannableString(contentStr)
            // Standard(indent, 0) shifts only the first line of each paragraph by the converted
            // indent, and all later lines get no margin.
            mSpan.setSpan(
                LeadingMarginSpan.Standard(
                    ScreenUtils.dp2px(
                        textView.context,
                        indentDp
                    ), 0
                ), 0, contentStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            textView.text = mSpan
        }

        /**
         * 高亮显示特定文字
         *
         * @param colorId    颜色
         * @param content    文本内容
         * @param selectStr  显示内容
         */
        fun setSelectTextColor(
            mContentTv: TextView,
            @ColorRes colorId: Int,
            content: String,
            selectStr: Array<String?>?
        ) {
            val spanSeach = SpannableStringBuilder(content)
            // Only the first occurrence of each entry is colored. Null, empty and absent entries
            // are skipped, and a null array leaves the text unstyled.
            selectStr?.forEach { select ->
                if (!TextUtils.isEmpty(select)) {
                    val i = select?.let { content.indexOf(it) }
                    // indexOf gives -1 for an absent entry, which is mapped to null so that no
                    // span is set.
                    val c = if (i != null && i < 0) null else i
                    if (c != null) {
                        spanSeach.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    mContentTv.context,
                                    colorId
                                )
                            ), c, c + select!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            mContentTv.text = spanSeach
        }

        /**
         * 高亮显示特定文字
         *
         * @param colorId    颜色
         * @param content    文本内容
         * @param selectStr  显示内容
         */
        fun setSelectTextColor(
            mContentTv: TextView,
            @ColorRes colorId: Int,
            content: String,
            selectStr: Array<String?>?,
            clickListener: Array<out View.OnClickListener?>
        ) {
            val spanSeach = SpannableStringBuilder(content)
            // This counts every array entry, matched or not, so the listener at position n always
            // belongs to selectStr[n].
            var index = 0
            selectStr?.forEach { select ->
                if (!TextUtils.isEmpty(select)) {
                    val i = select?.let { content.indexOf(it) }
                    val c = if (i != null && i < 0) null else i
                    if (c != null) {
                        spanSeach.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    mContentTv.context,
                                    colorId
                                )
                            ), c, c + select!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The counter is copied into a val so that each ClickableSpan keeps the
                        // position it had at creation, not the counter's final value.
                        val clickIndex = index
                        spanSeach.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Fewer listeners than strings is allowed. A tap on an entry
                                // without a listener, or with a null listener, does nothing.
                                if (clickListener.size > clickIndex) {
                                    clickListener[clickIndex]?.onClick(widget)
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                //设置带下划线
                                ds.isUnderlineText = true
                            }
                        }, c, c + select!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    }
                }
                // Example: for ["", "b"] with listeners [l0, l1], the empty entry still advances
                // the counter, so "b" gets clickIndex 1 and calls l1.
                index += 1
            }
            mContentTv.text = spanSeach
            // LinkMovementMethod routes touches on the text to the ClickableSpans set above.
            mContentTv.movementMethod = LinkMovementMethod.getInstance()
        }
    }


}
