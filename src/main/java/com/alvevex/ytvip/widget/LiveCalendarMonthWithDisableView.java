/*
 * Shows the same month grid as LiveCalendarMonthView but greys out days outside the library's
 * allowed range. A day of the shown month uses mCurMonthTextPaint only when isInRange also holds;
 * otherwise it uses mOtherMonthTextPaint. Paints, the selection circle and the empty scheme hook
 * come from the parent. This onDrawText draws only the text, so no scheme dot, scheme circle or
 * forced today highlight appears.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;

public class LiveCalendarMonthWithDisableView extends LiveCalendarMonthView{

    public LiveCalendarMonthWithDisableView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // Zero-pads single digits as the parent does, so day 3 shows as "03".
        String day = calendar.getDay()<10 ? "0"+calendar.getDay():String.valueOf(calendar.getDay());
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine,  mSelectTxtPaint);
        } else if (hasScheme) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine, calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth()&&isInRange(calendar)? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine,
                    calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth()&&isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
