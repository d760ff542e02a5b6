/*
 * Renders month grid cells by handing each draw hook to MissionCalendarHelper, along with this
 * view's paints, cell size and the row's y. This makes month cells use the same shapes, label
 * rules and fonts as the week strip.
 */
package com.alvevex.ytvip.widget.calendar

import android.content.Context
import android.graphics.Canvas

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class MissionMonthView(context: Context?) : MonthView(context) {

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        MissionCalendarHelper.onDrawScheme(canvas, calendar, x, y, mSchemePaint, mItemWidth, mItemHeight)
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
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

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // isInRange(calendar) is passed on, so days outside the allowed range fall back to
        // otherMonthTextPaint even when selected.
        MissionCalendarHelper.onDrawText(
            canvas, calendar, x, y, hasScheme, isSelected, mSchemeTextPaint, mCurDayTextPaint,
            mCurMonthTextPaint, mOtherMonthTextPaint, mTextBaseLine, mItemWidth, isInRange(calendar)
        )
    }

    override fun onPreviewHook() {
        // Runs the shared paint setup, which sets fill style and gives all four text paints the
        // same font without fake bold.
        MissionCalendarHelper.onPreviewHook(
            context, mSelectedPaint, mSchemeTextPaint, mCurDayTextPaint, mCurMonthTextPaint,
            mOtherMonthTextPaint
        )
    }
}
