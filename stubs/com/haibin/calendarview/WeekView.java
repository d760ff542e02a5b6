// Stand-in for CalendarView (com.haibin:calendarview) WeekView: one week as a row of days; subclasses draw each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    long mFirstDay;

    public WeekView(Context context) {
        super(context);
    }

    void setWeek(long firstDay) {
        mFirstDay = firstDay;
        mItems.clear();
        mItems.addAll(mOwner.weekCells(firstDay));
        invalidate();
    }

    /**
     * Draws the selected background. Returning true lets onDrawScheme run for a selected day
     * that has a scheme.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mOwner == null || mItems.isEmpty()) {
            return;
        }
        updateItemWidth();
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + i * mItemWidth;
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = false;
                if (isSelected) {
                    drawScheme = onDrawSelected(canvas, calendar, x, true);
                }
                if (drawScheme || !isSelected) {
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    int cellAt(float x, float y) {
        if (mItemWidth <= 0) {
            return -1;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        return column < 0 || column > 6 ? -1 : column;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
    }
}
