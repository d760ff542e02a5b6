/*
 * Draws a week strip in which each day is a pill-shaped gradient card holding the weekday name,
 * the day number (今 for today) and an optional scheme dot. All drawing happens in onDrawText,
 * while onDrawScheme and onDrawSelected draw nothing, so selection and schemes show only through
 * the colours chosen there. onPreviewHook sets the centred alignment and fill style this drawing
 * depends on. The shared mSchemeTextPaint is reconfigured twice per cell, so its size and colour
 * must be set before each drawText.
 */
package com.alvevex.ytvip.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.alvevex.ytvip.R
import unnamed.toPx
import kotlin.math.min

class CourseMainWeekView(context: Context?) : WeekView(context) {


    private val gradientPaint = Paint()

    /**
     * The card is 38dp wide but never wider than the cell; for example, a 50px cell at 3x density
     * (38dp = 114px) gives a 50px card spanning the full cell height.
     */
    private fun buildItemRect(x: Int, itemWidth: Int, itemHeight: Int): RectF {
        val centerX = x + itemWidth / 2f
        val width = min(itemWidth.toFloat(), 38.toPx().toFloat())
        val halfWidth = width / 2f
        return RectF(centerX - halfWidth, 0f, centerX + halfWidth, itemHeight.toFloat())
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
    }

    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean {
        return false
    }

    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val rect = buildItemRect(x, mItemWidth, mItemHeight)
        // A radius of half the width makes the short ends fully round whenever the card is at
        // least as tall as it is wide.
        val radius = rect.width() / 2

        // A fresh shader is built on every draw, running diagonally from the card's top-left to
        // its bottom-right corner.
        if (isSelected) {
            gradientPaint.shader = LinearGradient(
                rect.left, rect.top, rect.right, rect.bottom,
                Color.parseColor("#729AFF"),
                ContextCompat.getColor(context, R.color.color_theme),
                Shader.TileMode.CLAMP
            )
        } else {
            gradientPaint.shader = LinearGradient(
                rect.left, rect.top, rect.right, rect.bottom,
                Color.parseColor("#80F6F6F8"),
                ContextCompat.getColor(context, R.color.color_background),
                Shader.TileMode.CLAMP
            )
        }

        canvas?.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), gradientPaint)

        // 星期标题
        mSchemeTextPaint.textSize = 12.toPx() * 1f
        // The out-of-range check comes first, so a selected day outside the range still uses the
        // hint colour.
        mSchemeTextPaint.color = ContextCompat.getColor(
            context,
            when {
                !isInRange(calendar) -> R.color.color_hint
                isSelected -> R.color.color_white
                else -> R.color.color_text
            }
        )
        // The weekday label is the resource-array entry at calendar.week; a missing array or an
        // index past its end draws an empty string.
        canvas?.drawText(
            weeks?.getOrNull(calendar?.week ?: 0) ?: "",
            rect.centerX(),
            getTextBaselineY(15.toPx(), mSchemeTextPaint),
            mSchemeTextPaint
        )


        // 数字标题
        mSchemeTextPaint.textSize = 14.toPx() * 1f
        mSchemeTextPaint.color = ContextCompat.getColor(
            context,
            when {
                // In-range days turn white when selected, so they stay readable on the theme
                // gradient.
                isInRange(calendar) -> {
                    if (isSelected) R.color.color_white else R.color.color_title
                }

                else -> {
                    R.color.color_hint
                }
            }
        )

        canvas?.drawText(
            if (calendar?.isCurrentDay == true) "今" else (calendar?.day).toString(),
            rect.centerX(),
            getTextBaselineY(34.toPx(), mSchemeTextPaint),
            mSchemeTextPaint
        )

        //标记
        val schemeColor = calendar?.schemeColor ?: 0
        // The dot is drawn only for a scheme with a non-zero colour; it turns white when selected
        // and is a 2dp-radius circle 48dp from the top.
        if (hasScheme && schemeColor != 0) {
            mSchemePaint.color = if (isSelected) ContextCompat.getColor(context, R.color.color_white) else schemeColor
            canvas?.drawCircle(
                rect.centerX(),
                48.toPx() * 1f,
                2.toPx() * 1f,
                mSchemePaint
            )
        }

    }

    override fun onPreviewHook() {
        super.onPreviewHook()
        mSchemeTextPaint.textAlign = Paint.Align.CENTER
        gradientPaint.isAntiAlias = true
        gradientPaint.style = Paint.Style.FILL
    }

    /**
     * NONE skips locking; the array loads on the first draw and is cached afterwards.
     */
    private val weeks by lazy(LazyThreadSafetyMode.NONE) {
        context?.resources?.getStringArray(R.array.week_string_array)
    }

    /**
     * Turns a target vertical position into a text baseline; for example, y 45, descent 5, top −20
     * and bottom 6 give 45 − 5 + 13 = 53.
     */
    private fun getTextBaselineY(y: Int, paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        return y - fontMetrics.descent + ((fontMetrics.bottom - fontMetrics.top) / 2)
    }

}
