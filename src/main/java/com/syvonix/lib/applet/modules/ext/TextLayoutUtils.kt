package com.syvonix.lib.applet.modules.ext

import android.text.StaticLayout
import android.widget.TextView

/**
 * 文本排版相关计算
 */
object TextLayoutUtils {

    /**
     * 文字在给定宽度（px，含内边距）内排版后的行数
     */
    @JvmStatic
    fun getLineCount(textView: TextView, width: Int): Int {
        val contentWidth = width - textView.paddingLeft - textView.paddingRight
        if (contentWidth <= 0) return 0
        val text = textView.text ?: return 0
        return StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, contentWidth)
            .setIncludePad(textView.includeFontPadding)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .build()
            .lineCount
    }
}
