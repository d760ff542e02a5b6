/*
 * Draws a run of text as a filled, rounded rectangle with the text centred inside it in its own
 * colour and size, for use as a span in styled text. getSize reserves the span's width in the
 * layout. draw fills that same width across the line's full top-to-bottom height, then centres the
 * text in the box.
 */
package com.alvevex.ytvip.widget.replacementspan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.alvevex.ytvip.R
import kotlin.math.roundToInt

/**
 * desc: 圆角正方形背景span
 */
class RadiusSquareBackgroundSpan(
    val context: Context,
    private val paddingX: Int = SizeUtils.dp2px(2f),
    private val radius: Int = SizeUtils.dp2px(4f),
    private val bgColor: Int = ContextCompat.getColor(context, R.color.color_forbidden),
    private val txtColor: Int = ContextCompat.getColor(context, R.color.color_white),
    private val txtSize: Float = SizeUtils.sp2px(10f).toFloat()
) : ReplacementSpan() {

    private val bgPaint: Paint = Paint()
    private val txtPaint: TextPaint = TextPaint()

    init {
        bgPaint.color = bgColor
        bgPaint.style = Paint.Style.FILL
        bgPaint.isAntiAlias = true

        txtPaint.color = txtColor
        txtPaint.textSize = txtSize
        txtPaint.isAntiAlias = true
        txtPaint.textAlign = Paint.Align.CENTER
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Width matches getSize before rounding: the host paint's measured text plus padding on
        // both sides, so 20 px of text with 3 px padding gives a 26 px box.
        val textWidth: Float = paint.measureText(text, start, end) + paddingX * 2
        val rectF = RectF(
            x,
            top.toFloat(),
            x + textWidth,
            bottom.toFloat()
        )
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), bgPaint)

        // 绘制文字, 居中
        if (!text.isNullOrBlank()) {
            val textMetrics = txtPaint.fontMetrics
            // The baseline is moved from the box centre by half the sum of the font's top
            // (negative) and bottom; with top -30 and bottom 8 it sits 11 px below centre, so the
            // glyphs look vertically centred.
            val textY =
                rectF.centerY() - (textMetrics.top + textMetrics.bottom) / 2
            canvas.drawText(
                text, start, end, rectF.centerX(), textY, txtPaint
            )
        }

    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The font metrics are left unchanged, so the span sets only its reserved width and never
        // the line height.
        return (paint.measureText(text, start, end) + paddingX * 2).roundToInt()
    }

}
