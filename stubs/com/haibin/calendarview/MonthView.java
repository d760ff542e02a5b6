// Stand-in for CalendarView (com.haibin:calendarview) MonthView: one month as a grid of days; subclasses draw each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    int mYear;
    int mMonth;
    int mRows;

    public MonthView(Context context) {
        super(context);
    }

    void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems.clear();
        mItems.addAll(mOwner.monthCells(year, month));
        mRows = mItems.size() / 7;
        invalidate();
    }

    /**
     * Called before each day is drawn, with the cell's top-left corner.
     */
    protected void onLoopStart(int x, int y) {
    }

    /**
     * Draws the selected background. Returning true lets onDrawScheme run for a selected day
     * that has a scheme.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mOwner == null || mItems.isEmpty()) {
            return;
        }
        updateItemWidth();
        onPreviewHook();
        boolean onlyCurrent = mOwner.mStyle.monthShowMode != CalendarStyle.MONTH_MODE_ALL;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            if (onlyCurrent && !calendar.isCurrentMonth()) {
                continue;
            }
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = calendar.isCurrentMonth() && isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = false;
                if (isSelected) {
                    drawScheme = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (drawScheme || !isSelected) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    int cellAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return -1;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        if (column < 0 || column > 6 || row < 0 || row >= mRows) {
            return -1;
        }
        int index = row * 7 + column;
        if (mOwner.mStyle.monthShowMode != CalendarStyle.MONTH_MODE_ALL && !mItems.get(index).isCurrentMonth()) {
            return -1;
        }
        return index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(mRows, 1) * mItemHeight, MeasureSpec.EXACTLY));
    }
}
