package com.alvevex.ytvip.ui.exercise.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R

/**
 * A rounded bar split into three coloured parts in proportion to three counts (known, vague,
 * unknown words).
 */
class ThirdColorProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paints = listOf(R.color.color_success, R.color.color_warning, R.color.color_ff3b30).map {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, it) }
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_background)
    }
    private val rect = RectF()
    private var values = intArrayOf(0, 0, 0)

    fun setData(first: Int, second: Int, third: Int) {
        values = intArrayOf(maxOf(first, 0), maxOf(second, 0), maxOf(third, 0))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val radius = h / 2
        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val total = values.sum()
        if (total == 0) return
        canvas.save()
        val path = android.graphics.Path().apply { addRoundRect(rect, radius, radius, android.graphics.Path.Direction.CW) }
        canvas.clipPath(path)
        var left = 0f
        values.forEachIndexed { index, value ->
            val right = left + w * value / total
            canvas.drawRect(left, 0f, right, h, paints[index])
            left = right
        }
        canvas.restore()
    }
}
