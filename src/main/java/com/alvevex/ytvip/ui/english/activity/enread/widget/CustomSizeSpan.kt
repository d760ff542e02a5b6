/*
 * Sets an absolute pixel text size on a text range. The same size is used when measuring and when
 * drawing, so the layout matches what is painted.
 */
package com.alvevex.ytvip.ui.english.activity.enread.widget

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 自定义文字大小的 Span
 * @param textSizePx 文字大小 单位：px
 */
class CustomSizeSpan(private val textSizePx: Int) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.textSize = textSizePx.toFloat()
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.textSize = textSizePx.toFloat()
    }

}
