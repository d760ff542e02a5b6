/*
 * Wraps a SpanUtils builder bound to one TextView; append adds styled text segments in order, and
 * create applies the result.
 */
package com.alvevex.ytvip.ui.english

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils

class SpanConfig(textView: TextView, private val context: Context) {
    private val spanUtils = SpanUtils.with(textView)

    fun append(text: String, size: Int, colorRes: Int, isBold: Boolean = false) {
        // The color is resolved from a resource, and bold is applied only when requested.
        spanUtils.append(text)
            .setForegroundColor(ContextCompat.getColor(context, colorRes))
            .setFontSize(size, true).let {
                if (isBold) it.setBold() else it
            }
    }

    fun create() {
        spanUtils.create()
    }
}
