/*
 * Draws calendar day cells for the month and week views: a rounded square or a dot for scheme
 * marks, a rounded square for the selection, the day label, and one-time paint setup. Callers pass
 * in their own paints, cell size and cell origin, so both views follow the same drawing rules.
 */
package com.alvevex.ytvip.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.SizeUtils
import com.haibin.calendarview.Calendar
import com.alvevex.ytvip.R

object MissionCalendarHelper {
    /**
     * Two dp converted to whole pixels, then to Float. It is the dot radius, and five times it is
     * the corner radius of each square.
     */
    private val dotRadius = SizeUtils.dp2px(2f) * 1f

    fun onDrawScheme(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int = 0,
        schemePaint: Paint,
        itemWidth: Int,
        itemHeight: Int
    ) {
        // A null calendar gives colour 0, which is fully transparent. The current day gets a
        // full-height square; every other day gets a dot centred two radii above the cell bottom.
        // For example, y 0, height 40 and radius 4 put the dot's centre at 32.
        schemePaint.color = calendar?.schemeColor ?: 0
        when {
            calendar?.isCurrentDay == true -> canvas?.drawRoundRect(
                rectF(x, y, itemWidth, itemHeight),
                dotRadius * 5,
                dotRadius * 5,
                schemePaint
            )
            else -> canvas?.drawCircle(
                x + itemWidth / 2f,
                y + itemHeight - 2 * dotRadius,
                dotRadius,
                schemePaint
            )
        }
    }

    fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int = 0,
        hasScheme: Boolean,
        selectedPaint: Paint,
        itemWidth: Int,
        itemHeight: Int
    ): Boolean {
        // Draws the same square as the current-day mark, but with selectedPaint; returns false in
        // every case.
        canvas?.drawRoundRect(
            rectF(x, y, itemWidth, itemHeight),
            dotRadius * 5,
            dotRadius * 5,
            selectedPaint
        )
        return false
    }

    fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int = 0,
        hasScheme: Boolean,
        isSelected: Boolean,
        schemeTextPaint: Paint,
        curDayTextPaint: Paint,
        curMonthTextPaint: Paint,
        otherMonthTextPaint: Paint,
        textBaseLine: Float,
        itemWidth: Int,
        inRange: Boolean
    ) {
        val baseLineY = textBaseLine + y
        val cx = x + itemWidth / 2f
        // The current day is labelled "今" and other days by their number; a null calendar gives
        // the text "null". Outside the range, otherMonthTextPaint is always used; inside it, a
        // selected day beats the current day, which beats a current-month day.
        canvas?.drawText(
            if (calendar?.isCurrentDay == true) "今" else calendar?.day.toString(),
            cx,
            baseLineY,
            when {
                inRange ->
                    when {
                        isSelected ->
                            schemeTextPaint
                        calendar?.isCurrentDay == true -> curDayTextPaint
                        calendar?.isCurrentMonth == true -> curMonthTextPaint
                        else -> otherMonthTextPaint
                    }
                else -> otherMonthTextPaint
            }
        )
    }

    fun onPreviewHook(
        context: Context,
        schemePaint: Paint,
        schemeTextPaint: Paint,
        curDayTextPaint: Paint,
        curMonthTextPaint: Paint,
        otherMonthTextPaint: Paint
    ) {
        schemePaint.style = Paint.Style.FILL
        ResourcesCompat.getFont(context, R.font.harmonyos_sans_sc_medium).run {
            schemeTextPaint.typeface = this
            curDayTextPaint.typeface = this
            curMonthTextPaint.typeface = this
            otherMonthTextPaint.typeface = this
            schemeTextPaint.isFakeBoldText = false
            curDayTextPaint.isFakeBoldText = false
            curMonthTextPaint.isFakeBoldText = false
            otherMonthTextPaint.isFakeBoldText = false
        }
    }

    /**
     * Builds a square of side itemHeight centred on the cell's middle x. For example, x 100, width
     * 60, height 40 and y 0 give cx 130 and the rect 110, 0, 150, 40.
     */
    fun rectF(x: Int, y: Int, itemWidth: Int, itemHeight: Int): RectF {
        val cx = x + (itemWidth / 2f)
        return RectF(cx - (itemHeight / 2f), y.toFloat(), cx + (itemHeight / 2f), y + itemHeight * 1f)
    }
}
