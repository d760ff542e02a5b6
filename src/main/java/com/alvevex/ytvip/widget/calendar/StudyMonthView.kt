/*
 * Renders month grid cells, reusing MissionCalendarHelper for the selection square, text and paint
 * setup but drawing its own scheme marks. The current day always gets a tinted square, with the
 * scheme dot drawn on top only when the day has a scheme. Every hook passes the row's y through,
 * so marks, selection and text share one row position.
 */
package com.alvevex.ytvip.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.alvevex.ytvip.R

class StudyMonthView(context: Context?) : MonthView(context) {
    /**
     * Two dp in whole pixels, as Float. It matches the helper's radius, so dots and corners are
     * the same size in both renderers.
     */
    private val dotRadius = SizeUtils.dp2px(2f) * 1f

    /**
     * Builds the same square as MissionCalendarHelper.rectF: side itemHeight, centred on the
     * cell's middle x, spanning y to y + itemHeight.
     */
    private fun buildRectF(
        x: Int,
        y: Int,
        itemWidth: Int,
        itemHeight: Int
    ): RectF {
        val cx = x + (itemWidth / 2f)
        return RectF(
            cx - (itemHeight / 2f),
            y.toFloat(),
            cx + (itemHeight / 2f),
            y + itemHeight * 1f
        )
    }

    /**
     * For today the background and the dot are both drawn at y, so in every row the square and
     * its dot line up.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
        when {
            calendar?.isCurrentDay == true -> {
                // The tint comes from a colour resource rather than the scheme colour, so the
                // current day is marked even when it has no scheme.
                mSchemePaint.color =
                    ContextCompat.getColor(context, R.color.color_theme_alpha_10)
                canvas?.drawRoundRect(
                    buildRectF(x, y, mItemWidth, mItemHeight),
                    dotRadius * 5,
                    dotRadius * 5,
                    mSchemePaint
                )

                // The shared paint is recoloured only after the square is drawn. The dot then goes
                // over the square at the same spot used on other days, two radii above the cell
                // bottom.
                if (calendar.hasScheme()) {
                    mSchemePaint.color = calendar.schemeColor
                    canvas?.drawCircle(
                        x + mItemWidth / 2f,
                        y + mItemHeight - 2 * dotRadius,
                        dotRadius,
                        mSchemePaint
                    )
                }
            }
            else -> {
                // A null calendar gives colour 0, which is fully transparent, so the dot drawn
                // next cannot be seen.
                mSchemePaint.color = calendar?.schemeColor ?: 0

                canvas?.drawCircle(
                    x + mItemWidth / 2f,
                    y + mItemHeight - 2 * dotRadius,
                    dotRadius,
                    mSchemePaint
                )
            }
        }
    }

    /**
     * y is passed through, so the selected square sits in the row of the selected day.
     */
    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean =
        MissionCalendarHelper.onDrawSelected(
            canvas,
            calendar,
            x,
            y,
            hasScheme,
            mSelectedPaint,
            mItemWidth,
            mItemHeight
        )

    /**
     * y is passed through, so text lines up with its own row, the same as the selection.
     */
    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        MissionCalendarHelper.onDrawText(
            canvas, calendar, x, y, hasScheme, isSelected, mSchemeTextPaint, mCurDayTextPaint,
            mCurMonthTextPaint, mOtherMonthTextPaint, mTextBaseLine, mItemWidth, isInRange(calendar)
        )
    }

    override fun onPreviewHook() {
        MissionCalendarHelper.onPreviewHook(
            context, mSelectedPaint, mSchemeTextPaint, mCurDayTextPaint, mCurMonthTextPaint,
            mOtherMonthTextPaint
        )
    }
}
