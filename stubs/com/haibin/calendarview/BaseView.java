// Stand-in for CalendarView (com.haibin:calendarview) BaseView: the paints, cell size and day list shared by month and week views.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mOwner;
    final List<Calendar> mItems = new ArrayList<>();

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint, mSelectTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setFakeBoldText(true);
        }
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    void setup(CalendarView owner) {
        mOwner = owner;
        CalendarStyle style = owner.mStyle;
        mCurMonthTextPaint.setColor(style.curMonthTextColor);
        mOtherMonthTextPaint.setColor(style.otherMonthTextColor);
        mCurDayTextPaint.setColor(style.curDayTextColor);
        mSchemeTextPaint.setColor(style.schemeTextColor);
        mSelectTextPaint.setColor(style.selectedTextColor);
        mSchemePaint.setColor(style.schemeThemeColor);
        mSelectedPaint.setColor(style.selectedThemeColor);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint, mSelectTextPaint}) {
            paint.setTextSize(style.dayTextSize);
        }
        mItemHeight = style.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
    }

    /**
     * Called once before each drawing pass.
     */
    protected void onPreviewHook() {
    }

    protected final boolean isInRange(Calendar calendar) {
        return calendar != null && mOwner != null && mOwner.isInRange(calendar);
    }

    final boolean isSelected(Calendar calendar) {
        return mOwner != null && mOwner.isShownSelected(calendar);
    }

    /**
     * Index into mItems of the cell under the point, or -1.
     */
    abstract int cellAt(float x, float y);

    void updateItemWidth() {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOwner == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    int index = cellAt(event.getX(), event.getY());
                    if (index >= 0 && index < mItems.size()) {
                        performClick();
                        mOwner.onCellClicked(mItems.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    void refreshSchemes() {
        for (Calendar item : mItems) {
            mOwner.mergeScheme(item);
        }
        invalidate();
    }
}
