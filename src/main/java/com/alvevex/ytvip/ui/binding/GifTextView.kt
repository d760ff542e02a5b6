/*
 * Lets a GifDrawable inside a text span animate. Invalidation requests redraw the whole view on
 * the next animation frame, and frame requests become delayed posts on the view.
 */
package com.alvevex.ytvip.ui.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.jvm.JvmOverloads

/**
 * 支持 GIF 动画显示的 TextView
 * 转发 Drawable 的 invalidate / schedule / unschedule 回调，以驱动 span 中 GifDrawable 的动画。
 */
class GifTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun invalidateDrawable(drawable: Drawable) {
        super.invalidateDrawable(drawable)
        // super only redraws drawables the view itself owns, and span drawables are not among
        // them, so the whole view is invalidated.
        postInvalidateOnAnimation()
    }

    override fun scheduleDrawable(drawable: Drawable, what: Runnable, whenMillis: Long) {
        // whenMillis 以 SystemClock.uptimeMillis() 为基准
        val delay = whenMillis - SystemClock.uptimeMillis()
        postDelayed(what, delay.coerceAtLeast(0))
    }

    override fun unscheduleDrawable(drawable: Drawable, what: Runnable) {
        // Removing the posted runnable stops a halted GIF from advancing.
        removeCallbacks(what)
    }
}
