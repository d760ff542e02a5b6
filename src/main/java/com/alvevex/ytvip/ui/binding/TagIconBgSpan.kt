/*
 * A replacement span draws a run of text as a fixed-width tag: a background drawable behind it, an
 * optional icon, and the text in its own size and colour, with the icon and text centred together
 * as one block. getSize reports the fixed totalWidth to the layout. draw measures the text at
 * timeTextSize and places everything within that width.
 */
package com.alvevex.ytvip.ui.binding

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ReplacementSpan

class TagIconBgSpan(
    private val backgroundDrawable: Drawable?,
    private val iconDrawable: Drawable?,
    private val textColor: Int,
    private val timeTextSize: Float,
    private val totalWidth: Float,
    private val paddingHorizontal: Float,
    private val paddingVertical: Float,
    private val iconSize: Int,
    private val iconPadding: Float,
) : ReplacementSpan() {
    /**
     * Reused across draw calls so that no new rectangle is allocated on each draw.
     */
    private val bounds = RectF()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val originalColor = paint.color
        val originalStyle = paint.style

        // When the given paint is already a TextPaint it is modified in place, which is why its
        // size and colour are restored at the end of draw.
        val textPaint = if (paint is TextPaint) {
            paint
        } else {
            TextPaint(paint)
        }

        val originalTextSize = textPaint.textSize
        textPaint.textSize = timeTextSize

        val textWidth = textPaint.measureText(text, start, end)
        val fm = textPaint.fontMetrics
        // Ascent is negative, so adding the baseline y gives the top of the glyph box; the
        // vertical padding then grows the background above and below it.
        val fmTop = fm.ascent + y
        val fmBottom = fm.descent + y

        // 背景绘制区域
        val backgoundLeft = x
        val backgoundTop = fmTop - paddingVertical
        val backgroundRight = x + totalWidth
        val backgoundBottom = fmBottom + paddingVertical

        val iconWidth = if (iconDrawable != null) iconSize.toFloat() else 0f
        val curIconPadding = if (iconDrawable != null) iconPadding else 0f

        // 计算图标起始位置
        val contentWidth = textWidth + iconWidth + curIconPadding
        // Centres the icon and text inside the horizontal padding: with x 0, totalWidth 100,
        // padding 8 and content width 60, contentStart is 8 + (100 - 8 - 8 - 60) / 2 = 20.
        val contentStart =
            x + paddingHorizontal + (backgroundRight - paddingHorizontal - x - paddingHorizontal - contentWidth) / 2
        val textStart = if (iconDrawable != null) {
            contentStart + iconWidth + curIconPadding
        } else {
            contentStart
        }

        bounds.set(
            backgoundLeft,
            backgoundTop,
            backgroundRight,
            backgoundBottom
        )

        // 绘制背景
        backgroundDrawable?.let { bg ->
            bg.bounds = Rect(
                bounds.left.toInt(),
                bounds.top.toInt(),
                bounds.right.toInt(),
                bounds.bottom.toInt()
            )
            bg.draw(canvas)
        }

        textPaint.color = textColor

        // 绘制图标
        iconDrawable?.let { icon ->
            val iconTop = ((backgoundTop + backgoundBottom) / 2 - iconSize / 2f).toInt()
            val iconStart = contentStart

            icon.setBounds(
                iconStart.toInt(),
                iconTop,
                (iconStart + iconSize).toInt(),
                iconTop + iconSize
            )
            icon.draw(canvas)
        }

        // 绘制文本
        canvas.drawText(text, start, end, textStart, y.toFloat(), textPaint)

        paint.color = originalColor
        paint.style = originalStyle
        textPaint.textSize = originalTextSize
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // The font metrics argument is left untouched, so the line height comes from the
        // surrounding text rather than from the padded background.
        return totalWidth.toInt()
    }
}
