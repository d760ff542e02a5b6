/*
 * Draws each day cell of a month grid for the calendar library's MonthView. Each cell gets a
 * two-digit day number, or 今 on the current day, and the selected day gets a theme-coloured circle
 * behind it. Days whose scheme is "2" also get a small dot under the number, and a filled circle
 * when they carry a scheme list as well. The constructor builds every Paint once, onPreviewHook
 * sets the dot radius, and the drawing callbacks reuse both. A static flag in AppConstant forces
 * the current day to be highlighted and is reset 500 ms after it is drawn.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.utils.DensityUtil;

public class LiveCalendarMonthView extends MonthView {

    /**
     * Kept so dp sizes can be turned into pixels inside the drawing callbacks; protected so
     * subclasses share it.
     */
    protected Context mContext;

    private Paint mTitlePaint;

    protected Paint mOtherMonthPaint;

    /**
     * Dot colour for a scheme "2" day that is today or later than now; mDotBeforePaint colours the
     * dot for earlier days.
     */
    protected Paint mDotAfterPaint;
    protected Paint mDotBeforePaint;
    /**
     * Fill for the selection circle, whose radius is a quarter of the cell width.
     */
    protected Paint mSelectBgPaint;
    protected Paint mTransparentPaint;
    protected Paint mSelectTxtPaint;
    protected Paint mTodayPaint;

    /**
     * Dot radius in pixels (3 dp), assigned in onPreviewHook, so it stays 0 until that hook has
     * run.
     */
    protected int mDotRadius;

    public LiveCalendarMonthView(Context context) {
        super(context);
        this.mContext = context;

        // The library's own month text paints are switched off fake bold, so day numbers draw at
        // normal weight.
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);

        mTitlePaint = new Paint();
        mTitlePaint.setColor(ContextCompat.getColor(context, R.color.color_title));
        mTitlePaint.setTextSize(DensityUtil.dpToPx(mContext,14));
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setTextAlign(Paint.Align.CENTER);


        mOtherMonthPaint = new Paint();
        mOtherMonthPaint.setColor(ContextCompat.getColor(context, R.color.color_border));
        mOtherMonthPaint.setTextSize(DensityUtil.dpToPx(mContext,14));
        mOtherMonthPaint.setAntiAlias(true);
        mOtherMonthPaint.setTextAlign(Paint.Align.CENTER);


        mDotAfterPaint = new Paint();
        mDotAfterPaint.setColor(ContextCompat.getColor(mContext, R.color.color_forbidden));
        mDotAfterPaint.setAntiAlias(true);
        mDotAfterPaint.setTextAlign(Paint.Align.CENTER);


        mDotBeforePaint = new Paint();
        mDotBeforePaint.setColor(ContextCompat.getColor(mContext, R.color.color_border));
        mDotBeforePaint.setAntiAlias(true);
        mDotBeforePaint.setTextAlign(Paint.Align.CENTER);


        mSelectBgPaint = new Paint();
        mSelectBgPaint.setColor(ContextCompat.getColor(mContext, R.color.color_theme));
        mSelectBgPaint.setAntiAlias(true);
        mSelectBgPaint.setTextAlign(Paint.Align.CENTER);

        mTransparentPaint = new Paint();
        mTransparentPaint.setColor(ContextCompat.getColor(mContext, R.color.transparent));

        mSelectTxtPaint = new Paint();
        mSelectTxtPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
        mSelectTxtPaint.setTextSize(DensityUtil.dpToPx(mContext,14));
        mSelectTxtPaint.setAntiAlias(true);
        mSelectTxtPaint.setTextAlign(Paint.Align.CENTER);

        mTodayPaint = new Paint();
        mTodayPaint.setColor(ContextCompat.getColor(mContext, R.color.color_forbidden));
        mTodayPaint.setTextSize(DensityUtil.dpToPx(mContext,14));
        mTodayPaint.setAntiAlias(true);
        mTodayPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onPreviewHook() {
        mDotRadius = DensityUtil.dpToPx(mContext,3);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centred in the cell with radius mItemWidth/4; a 100x80 px cell at (0,0)
        // gives centre (50,40) and radius 25. onDrawText must paint after this for the white
        // number to show over it.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mItemWidth/4, mSelectBgPaint);
        return true;
    }

    /**
     * Scheme marks are drawn in onDrawText instead, so this hook leaves the canvas untouched.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured from the cell top, so adding y puts the text in this cell's
        // row.
        final float baseLine = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Days below 10 are zero-padded: day 7 becomes "07", while day 15 stays "15".
        String day = calendar.getDay()<10 ? "0"+calendar.getDay():String.valueOf(calendar.getDay());
        // Selected cells get white text over the circle. Otherwise the text paint is chosen in
        // order: today uses mTodayPaint, days of the shown month use mCurMonthTextPaint, and days
        // of neighbouring months use mOtherMonthTextPaint.
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine, mSelectTxtPaint);
        } else if (hasScheme) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine, calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine,
                    calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
        // Comparing on the literal makes a null scheme simply skip this block.
        if ("2".equals(calendar.getScheme())){
            // The dot sits 15 dp below the cell centre. Today, or any day whose time is still
            // ahead of now, takes mDotAfterPaint; earlier days take mDotBeforePaint.
            if (calendar.isCurrentDay() || calendar.getTimeInMillis() - System.currentTimeMillis() > 0){
                canvas.drawCircle(cx, cy+DensityUtil.dpToPx(mContext,15), mDotRadius, mDotAfterPaint);}
            else {
                canvas.drawCircle(cx, cy+DensityUtil.dpToPx(mContext,15), mDotRadius, mDotBeforePaint);
            }
            // This redraws the text over what was drawn above, using the white text paint when the
            // day is selected and the unselected paint choice otherwise.
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine,  isSelected ? mSelectTxtPaint : calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // A day that also holds a non-empty scheme list is shown like a selected day: theme
            // circle first, then white text on top.
            if (null != calendar.getSchemes() && calendar.getSchemes().size()>0){
                canvas.drawCircle(cx, cy, mItemWidth/4, mSelectBgPaint);
                canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine, mSelectTxtPaint);
            }
        }
        // isSelectToday is static, so it affects every month view that draws the current day. Each
        // draw of today while it is set repeats the highlight and posts another reset 500 ms
        // later.
        if (calendar.isCurrentDay() && AppConstant.isSelectToday){
            canvas.drawCircle(cx, cy, mItemWidth/4, mSelectBgPaint);
            canvas.drawText("今", cx, baseLine, mSelectTxtPaint);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppConstant.isSelectToday = false;
                }
            },500);
        }
    }

}
