package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal bar of the one-to-one header: confirmed class hours out of the total.
 */
class CustomProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * A total of 0 or less leaves an empty bar.
     */
    fun setProgress(progress: Int, max: Int) {
        this.max = max.coerceAtLeast(0)
        this.progress = progress.coerceIn(0, this.max)
    }
}
