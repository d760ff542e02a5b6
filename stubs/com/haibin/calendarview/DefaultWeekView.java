// Stand-in for CalendarView (com.haibin:calendarview): the week view used when the layout names none.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class DefaultWeekView extends WeekView {

    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        DefaultDayDrawing.drawSchemeDot(canvas, calendar, x, 0, mItemWidth, mItemHeight, mSchemePaint, mOwner.mStyle.schemeThemeColor);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint
                        : !isInRange(calendar) ? mOtherMonthTextPaint
                        : calendar.isCurrentDay() ? mCurDayTextPaint
                        : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
    }
}
