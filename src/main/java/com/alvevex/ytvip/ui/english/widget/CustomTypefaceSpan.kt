/*
 * A text span that draws and measures its range with a given Typeface, also turning on subpixel
 * text positioning.
 */
package com.alvevex.ytvip.ui.english.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    /**
     * Draw and measure both call this, so the widths measured for layout match the glyphs drawn;
     * OR-ing the flag keeps any flags already on the paint.
     */
    private fun applyTypeface(paint: TextPaint) {
        paint.typeface = typeface
        paint.flags = paint.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }
}
