package com.alvevex.ytvip.ui.english

import android.content.Context
import android.widget.TextView

/**
 * Builds a SpanConfig for this TextView, runs the block on it, then applies the spans.
 */
inline fun TextView.createSpanText(context: Context, config: SpanConfig.() -> Unit) {
    SpanConfig(this, context).apply(config).create()
}
