/*
 * Shows a list of SentencePart objects as one styled, clickable run of text. setSentenceParts
 * stores the parts and the callback. applySpans then joins their text and adds color, bold, size
 * and click spans over each part's range, which getCharRange computes. A click marks one part
 * selected and calls the callback. select then recolors every part and reassigns the text.
 */
package com.alvevex.ytvip.ui.english.activity.enread.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class SelectableSentenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var parts = listOf<SentencePart>()
    private var spannableText: SpannableString? = null
    private var onClickItem: ((part: SentencePart, index: Int) -> Unit)? = null


    private fun applySpans() {
        val fullText = parts.joinToString("") { it.text }
        spannableText = SpannableString(fullText)
        parts.forEachIndexed { index, part ->

            val (offset, endOffset) = getCharRange(index)
            // 颜色
            val color = ContextCompat.getColor(
                context, if (part.isSelected) part.selectedColor else part.color
            )
            spannableText?.setSpan(ForegroundColorSpan(color), offset, endOffset, 33)
            // 是否字体加粗
            if (part.isBold) {
                spannableText?.setSpan(StyleSpan(Typeface.BOLD), offset, endOffset, 33)
            }
            // 设置字体大小
            val textSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, part.sizeSp, resources.displayMetrics
            ).toInt()
            spannableText?.setSpan(CustomSizeSpan(textSizePx), offset, endOffset, 33)

            // 设置点击事件
            if (onClickItem != null) {
                val clickableSpan = object : ClickableSpan() {
                    // Skipping super keeps the default underline and link color from replacing the
                    // part's own color.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }


                    // Flags are set before the callback so it sees the new selection. select then
                    // sets the same flags by uniqueId and repaints.
                    override fun onClick(widget: View) {
                        // 更新选中状态
                        parts.forEachIndexed { i, p ->
                            p.isSelected = i == index
                        }
                        // 回调
                        onClickItem?.invoke(parts[index], index)
                        select(parts[index].uniqueId)

                    }

                }

                spannableText?.setSpan(clickableSpan, offset, endOffset, 33)
            }

        }
    }

    /**
     * Sums the lengths of the earlier parts. Example: parts "Hi" and " you" give index 1 the range
     * 2 to 6.
     */
    private fun getCharRange(index: Int): Pair<Int, Int> {
        val offset = parts.take(index).sumOf { it.text.length }
        val endOffset = offset + parts[index].text.length
        return offset to endOffset
    }

    /**
     * Does nothing until setSentenceParts has built the text. Every part whose uniqueId equals
     * selectId becomes selected, so duplicate ids select several parts. The flags are written onto
     * the caller's own SentencePart objects.
     */
    fun select(selectId: String?) {
        val span = spannableText ?: return
        parts.forEachIndexed { index, part ->
            part.isSelected = part.uniqueId == selectId
            val (offset, endOffset) = getCharRange(index)
            val newColor = ContextCompat.getColor(
                context,
                if (part.isSelected) part.selectedColor else part.color
            )
            // 删除旧的 ForegroundColorSpan
            val oldSpans = span.getSpans(offset, endOffset, ForegroundColorSpan::class.java)
            // Old color spans in the range are removed first, so repeated selections don't stack
            // up spans.
            oldSpans.forEach { span.removeSpan(it) }

            span.setSpan(ForegroundColorSpan(newColor), offset, endOffset, 33)

        }
        this.text = span
    }

    fun setSentenceParts(
        parts: List<SentencePart>,
        onClickItem: ((part: SentencePart, index: Int) -> Unit)?
    ) {
        this.parts = parts
        this.onClickItem = onClickItem
        applySpans()
        // 设置文本和可点击
        this.text = spannableText
        // LinkMovementMethod is what routes taps to the ClickableSpans.
        this.movementMethod = LinkMovementMethod.getInstance()
        // A highlight color of 0 is transparent, which hides the press highlight on tapped parts.
        this.highlightColor = 0
    }

}
