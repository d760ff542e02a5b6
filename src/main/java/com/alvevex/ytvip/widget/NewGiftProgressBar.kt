/*
 * Draws a rounded progress track with a gradient fill and a pill-shaped percentage label that
 * follows the end of the fill. setProgress stores a value on a 0–100 scale together with its
 * truncated text, then invalidates the view. onDraw derives every rectangle from the current
 * width, height and progress.
 */
package com.alvevex.ytvip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import unnamed.toPx
import kotlin.math.max

class NewGiftProgressBar : View {

    /**
     * Kotlin runs the property initializers before this body, so the paints exist by the time
     * initPaints configures them.
     */
    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    private val trackColor = ContextCompat.getColor(context, R.color.alpha_40_white)
    private val textColor = ContextCompat.getColor(context, R.color.white)
    private var cornerRadius = 5f.toPx()
    private var progress = 0f
    private var progressText = "0%"
    private var fillPaint = Paint()
    private var trackPaint = Paint()
    private var textPaint = Paint()

    private fun initPaints() {
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        trackPaint.color = trackColor
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true

        textPaint.color = textColor
        textPaint.isAntiAlias = true
        // Raw pixels, unlike the other sizes, which go through toPx.
        textPaint.textSize = 30f
        textPaint.textAlign = Paint.Align.CENTER
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制轨道
        val trackRect = RectF(0f, (height - cornerRadius) / 2f, width.toFloat(), (height - cornerRadius) / 2f + cornerRadius)
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint)

        // 绘制进度
        val progressRect = RectF(0f, (height - cornerRadius) / 2f, width * (progress / 100f), (height - cornerRadius) / 2f + cornerRadius)
        fillPaint.shader = LinearGradient(
            progressRect.left, progressRect.top, progressRect.right, progressRect.bottom,
            ContextCompat.getColor(context, R.color.color_theme_alpha_10),
            ContextCompat.getColor(context, R.color.color_theme),
            Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, fillPaint)

        // 绘制进度文字
        val textWidth = textPaint.measureText(progressText)
        // Centres the label half its width left of the fill's end so its right edge meets the
        // fill, but keeps it at least 4f.toPx() plus half its width from the left; width 400,
        // progress 50 and text width 60 give 170.
        val xPos = max((4f.toPx() + textWidth / 2), width * (progress / 100f) - textWidth / 2)
        var finalPos = xPos
        // Near the right end the label jumps to a fixed position that depends only on the text
        // width.
        if (xPos >= width - textWidth - 8f.toPx()) {
            finalPos = width.toFloat() - textWidth + (3f + 6f).toPx()
        }

        // 获取画布高度的一半
        val centerY = height / 2

        // 计算文字的基线位置
        val baseline = (centerY - ((textPaint.descent() + textPaint.ascent()) / 2)).toFloat()

        // The pill spans the full height with 4f.toPx() padding on each side, its right edge
        // clamped to the width; a radius equal to the height fully rounds its ends.
        val bgRect = RectF(finalPos - 4f.toPx() - textWidth / 2, 0f,
            if (finalPos + textWidth / 2 + 4f.toPx() < width) finalPos + textWidth / 2 + 4f.toPx() else width.toFloat(), height * 1f)
        val bgPaint = Paint()
        bgPaint.isAntiAlias = true
        bgPaint.color = ContextCompat.getColor(context, R.color.color_theme)
        canvas.drawRoundRect(bgRect, height * 1f, height * 1f, bgPaint)

        // 绘制文字
        canvas.drawText(progressText, finalPos, baseline, textPaint)
    }

    fun setProgress(value: Float) {
        progress = value
        // toInt truncates, so 99.9 reads 99%; the value itself is not clamped.
        progressText = "${value.toInt()}%"
        invalidate()
    }
}
