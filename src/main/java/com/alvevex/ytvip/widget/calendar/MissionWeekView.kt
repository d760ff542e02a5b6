/*
 * Renders week strip cells by handing each draw hook to MissionCalendarHelper, as MissionMonthView
 * does. Because these hooks receive no y, y is fixed at 0, so every shape and label is placed from
 * the strip's top edge.
 */
package com.alvevex.ytvip.widget.calendar

import android.content.Context
import android.graphics.Canvas

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class MissionWeekView(context: Context?) : WeekView(context) {
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
        // With y at 0, the square spans 0 to mItemHeight and the dot sits two radii above
        // mItemHeight.
        MissionCalendarHelper.onDrawScheme(canvas, calendar, x, 0, mSchemePaint, mItemWidth, mItemHeight)
    }

    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean =
        MissionCalendarHelper.onDrawSelected(
            canvas,
            calendar,
            x,
            0,
            hasScheme,
            mSelectedPaint,
            mItemWidth,
            mItemHeight
        )


    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Days outside isInRange are drawn with otherMonthTextPaint, whatever their selection
        // state.
        MissionCalendarHelper.onDrawText(
            canvas, calendar, x, 0, hasScheme, isSelected, mSchemeTextPaint, mCurDayTextPaint,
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
