/*
 * Draws a label cover as one TextView that fills the cover's content view. applyCoverParams reads
 * the label from the cover's parameters and sets text, wrapping, ellipsis, size, letter spacing,
 * alignment, color and weight. applyLineSpacing then adds extra spacing so each line reaches the
 * requested height. getMaxLineHeight caps that height so all wrapped lines fit inside the cover's
 * position box.
 */
package com.syvonix.lib.applet.cover

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.syvonix.lib.applet.modules.ext.TextLayoutUtils
import com.syvonix.lib.applet.modules.ext.orDefault
import com.syvonix.lib.applet.modules.ext.orZero
import com.syvonix.lib.applet.modules.ext.toPx
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import com.syvonix.lib.applet.utils.ColorUtil

/**
 * Label
 */
class LabelCoverAdapter(
    context: Context,
    iCover: Cover<LabelCoverAdapter>,
    coverView: FrameLayout
) : CoverAdapter(context, iCover, coverView) {
    /**
     * Created on first access through mTextView, and kept to one line until applyCoverParams sets
     * wrapping.
     */
    private val textViewLazy = lazy {
        TextView(context).apply {
            maxLines = 1
        }
    }

    /**
     * Splits the padded height among the lines the text needs at the cover width. For example,
     * height 100 px, padding 10 top and bottom, and 2 lines gives 40. Returns null for no
     * position, a side under 1 px, no lines, or negative room.
     */
    private fun getMaxLineHeight(): Int? {
        val size = cover.coverParams.position ?: return null

        val width = size.width.orZero().toPx(context)
        val height = size.height.orZero().toPx(context)
        if (width < 1 || height < 1) return null

        val textViewTopPadding = mTextView.paddingTop
        val textViewBottomPadding = mTextView.paddingBottom
        // 至少要包含一行字，不能直接用页面的高度除以文字的行高，因为可能没有足够高的空间存放文字
        val lineCount = TextLayoutUtils.getLineCount(mTextView, width)
        FLog.d(TAG, "getMaxLineHeight lineCount: $lineCount")
        if (lineCount < 1) return null
        val lineHeight = (height - textViewTopPadding - textViewBottomPadding) / lineCount // 如果是非负数才算数
        return if (lineHeight < 0) null else lineHeight
    }

    override fun addToContent(contentView: FrameLayout) {
        contentView.addView(
            mTextView,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun applyCoverParams(coverParams: CoverParams) {
        mTextView.includeFontPadding = false // 这一行一开始一定要设置false，不然上下的padding太大会导致文字实际可视区域很小
        // The label comes from the cover's own coverParams; without a label, only the font padding
        // change is applied.
        val label = cover.coverParams.label ?: return
        mTextView.text = label.content ?: ""

        // Only "nowrap" forces a single line; any other value allows unlimited lines.
        if (label.whiteSpace == "nowrap") {
            mTextView.isSingleLine = true
            mTextView.maxLines = 1
        } else {
            mTextView.isSingleLine = false
            mTextView.maxLines = Int.MAX_VALUE
        }

        mTextView.ellipsize = if ("ellipsis" == label.lineBreak) {
            TextUtils.TruncateAt.END
        } else {
            null
        }

        // textSize reads back in pixels, so the zero check guards the division. Letter spacing is
        // divided by the font size to give ems, for example spacing 2 with font size 20 gives 0.1.
        mTextView.textSize = label.fontSize.orZero().toFloat()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mTextView.textSize > 0) {
                mTextView.letterSpacing = label.letterSpacing.orZero().toFloat() / label.fontSize.orZero().toFloat()
            }
        }
        // Gravity goes on the text and on the layout params. The cast expects addToContent to have
        // already placed the view in a FrameLayout.
        label.textAlign.toGravity().let {
            mTextView.gravity = it
            (mTextView.layoutParams as FrameLayout.LayoutParams).gravity = it
        }
        mTextView.setTextColor(ColorUtil.parseColor(label.color))
        mTextView.typeface = if (label.fontWeight == "bold") {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

        applyLineSpacing(label.lineHeight)
    }

    /**
     * Null or unknown alignment falls back to START.
     */
    private fun String?.toGravity(): Int {
        return when (this) {
            "center" -> {
                Gravity.CENTER
            }
            "left" -> {
                Gravity.START
            }
            "right" -> {
                Gravity.END
            }
            else -> {
                Gravity.START
            }
        }
    }

    /**
     * Extra spacing is the target height in px, capped by getMaxLineHeight, minus the font's line
     * spacing times the multiplier. For example, target 30, font 20 and multiplier 1 adds 10. A
     * target at or below the font height sets 0.
     */
    private fun applyLineSpacing(lineHeight: Double?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mTextView.isFallbackLineSpacing = false // 默认会添加一个额外行间距，把这个关闭
        }
        val spacingExtra = mTextView.lineSpacingExtra
        val lineSpacingMultiplier = mTextView.lineSpacingMultiplier
        val fontMetricsInt = mTextView.paint.getFontMetricsInt(null)
        var newlineHeight = lineHeight?.toPx(context).orZero()
        // When no cap can be computed, the target itself serves as the cap and is kept as is.
        val maxLineHeight = getMaxLineHeight().orDefault(newlineHeight)

        // newlineHeight 如果大于单行所能占据的最大行高，则设置为最大行高
        if (newlineHeight > maxLineHeight) newlineHeight = maxLineHeight

        FLog.d(TAG, "newlineHeight: $newlineHeight, maxLineHeight: $maxLineHeight spacingExtra: $spacingExtra, lineSpacingMultiplier: $lineSpacingMultiplier, fontHeight: $fontMetricsInt")
        var add = newlineHeight - (fontMetricsInt * lineSpacingMultiplier)
        if (add > 0) {
            FLog.d(TAG, "setLineSpacing add: $add, lineSpacingMultiplier: $lineSpacingMultiplier")
            mTextView.setLineSpacing(add, lineSpacingMultiplier)
        } else {
            mTextView.setLineSpacing(0f, lineSpacingMultiplier)
        }
    }

    private val mTextView: TextView
        get() = textViewLazy.value

    companion object {
        private const val TAG = "CoverViewAdapter"
    }
}
