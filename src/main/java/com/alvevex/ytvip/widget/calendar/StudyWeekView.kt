/*
 * Draws a week row for the calendar library in which today's cell gets a tinted rounded square,
 * with a scheme dot on top when it has a scheme. Other days' schemes are drawn as a small dot near
 * the bottom of the cell. Selection drawing, text drawing and paint setup go to
 * MissionCalendarHelper, which is given the base view's paints and cell sizes.
 */
package com.alvevex.ytvip.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.alvevex.ytvip.R

class StudyWeekView(context: Context?) : WeekView(context) {

    /**
     * Two dp in pixels, as a Float. It is also the unit for the rounded corner radius (5x) and for
     * the dot's lift above the cell bottom (2x).
     */
    private val dotRadius = SizeUtils.dp2px(2f) * 1f

    /**
     * Returns a square whose side is the cell height, centred horizontally in the cell. For
     * example, x=100, width=60 and height=40 give cx=130, left=110 and right=150, with the top at
     * y and the bottom at y+40.
     */
    private fun buildCenteredRect(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
    ): RectF {
        val cx = x + width / 2f
        val left = cx - height / 2f
        return RectF(
            left,
            y.toFloat(),
            cx + height / 2f,
            y + height.toFloat(),
        )
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
        // The background is painted before the dot so the dot stays visible on top of it. The
        // early return keeps the fallback below from drawing a second dot.
        if (calendar?.isCurrentDay == true) {
            mSchemePaint.color = ContextCompat.getColor(context, R.color.color_theme_alpha_10)
            canvas?.drawRoundRect(
                buildCenteredRect(
                    x, 0,
                    mItemWidth, mItemHeight
                ),
                5 * dotRadius, 5 * dotRadius, mSchemePaint
            )

            if (calendar.hasScheme()) {
                mSchemePaint.color = calendar.schemeColor
                canvas?.drawCircle(
                    x + mItemWidth / 2f,
                    y + mItemHeight - 2 * dotRadius,
                    dotRadius,
                    mSchemePaint
                )
            }
            return
        }
        // With a null calendar the colour falls back to 0, which is fully transparent, so the
        // circle draws nothing visible.
        mSchemePaint.color = calendar?.schemeColor ?: 0
        canvas?.drawCircle(
            x + mItemWidth / 2f,
            y + mItemHeight - 2 * dotRadius,
            dotRadius,
            mSchemePaint
        )
    }

    /**
     * Passes the helper's boolean back to the base class unchanged.
     */
    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean {
        return MissionCalendarHelper.onDrawSelected(
            canvas,
            calendar,
            x,
            hasScheme = hasScheme,
            selectedPaint = mSelectedPaint,
            itemWidth = mItemWidth,
            itemHeight = mItemHeight
        )
    }


    /**
     * isInRange is evaluated for each cell, so the helper can style dates outside the allowed
     * range.
     */
    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        MissionCalendarHelper.onDrawText(
            canvas = canvas,
            calendar = calendar,
            x = x,
            hasScheme = hasScheme,
            isSelected = isSelected,
            schemeTextPaint = mSchemeTextPaint,
            curDayTextPaint = mCurDayTextPaint,
            curMonthTextPaint = mCurMonthTextPaint,
            otherMonthTextPaint = mOtherMonthTextPaint,
            textBaseLine = mTextBaseLine,
            itemWidth = mItemWidth,
            inRange = isInRange(calendar)
        )
    }

    override fun onPreviewHook() {
        // Called before drawing so the helper can set up the paints. The selected paint is passed
        // in as the scheme paint.
        MissionCalendarHelper.onPreviewHook(
            context = context,
            schemePaint = mSelectedPaint,
            schemeTextPaint = mSchemeTextPaint,
            curDayTextPaint = mCurDayTextPaint,
            curMonthTextPaint = mCurMonthTextPaint,
            otherMonthTextPaint = mOtherMonthTextPaint
        )
    }
}
