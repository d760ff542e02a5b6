/*
 * Draws each day cell of a month grid for the calendar library's MonthView. The selected day gets
 * a theme circle, and every day shows its two-digit number, or 今 on the current day. Days whose
 * scheme is "2" get a dot under the number, and a filled circle when they also carry a scheme
 * list. The constructor prepares every Paint once, onPreviewHook sets the dot radius, and
 * onDrawSelected paints its circle before onDrawText puts text over it. A static AppConstant flag
 * briefly forces today to look selected.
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

/**
 * 类名：LiveMonthView
 */
public class LiveMonthView extends MonthView {

    /**
     * Used to convert dp values to pixels while drawing.
     */
    private Context mContext;

    private Paint mTitlePaint;

    private Paint mBorderTextPaint;

    /**
     * Colour for a scheme "2" dot on today or a future day; mDotBeforePaint covers past days.
     */
    private Paint mDotAfterPaint;
    private Paint mDotBeforePaint;
    /**
     * Theme fill shared by the selection circle and the scheme-list circle, both of radius
     * mItemWidth/4.
     */
    private Paint mSelectBgPaint;
    private Paint mTransparentPaint;
    private Paint mSelectTxtPaint;
    private Paint mTodayPaint;

    /**
     * Dot radius in pixels, 3 dp, set by onPreviewHook and 0 before that.
     */
    private int mDotRadius;

    public LiveMonthView(Context context) {
        super(context);
        this.mContext = context;

        // Turns off fake bold on the library's own text paints so day numbers draw at normal
        // weight.
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);

        mTitlePaint = new Paint();
        mTitlePaint.setColor(ContextCompat.getColor(context, R.color.color_title));
        mTitlePaint.setTextSize(DensityUtil.dpToPx(mContext,14));
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setTextAlign(Paint.Align.CENTER);


        mBorderTextPaint = new Paint();
        mBorderTextPaint.setColor(ContextCompat.getColor(context, R.color.color_border));
        mBorderTextPaint.setTextSize(DensityUtil.dpToPx(mContext,14));
        mBorderTextPaint.setAntiAlias(true);
        mBorderTextPaint.setTextAlign(Paint.Align.CENTER);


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
        // Centred circle of radius mItemWidth/4; a 120x90 px cell at (240,0) gives centre (300,45)
        // and radius 30. Text must be drawn afterwards to appear over it.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mItemWidth/4, mSelectBgPaint);
        return true;
    }

    /**
     * Scheme marks are handled inside onDrawText, so nothing is drawn here.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is relative to the cell top; adding y places the text in this row.
        final float baseLine = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Pads days below 10 with a leading zero: 9 becomes "09", while 21 stays "21".
        String day = calendar.getDay()<10 ? "0"+calendar.getDay():String.valueOf(calendar.getDay());
        // Text paint order: white when selected, then mTodayPaint for today, mCurMonthTextPaint
        // for the shown month, and mOtherMonthTextPaint for neighbouring months.
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine, mSelectTxtPaint);
        } else if (hasScheme) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine, calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine,
                    calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
        // Only a scheme equal to "2" is marked; a null scheme fails the comparison without error.
        if ("2".equals(calendar.getScheme())){
            // The dot is placed 15 dp below the cell centre. It takes mDotAfterPaint when the day
            // is today or its time is still ahead of now, and mDotBeforePaint otherwise.
            if (calendar.isCurrentDay() || calendar.getTimeInMillis() - System.currentTimeMillis() > 0){
                canvas.drawCircle(cx, cy+DensityUtil.dpToPx(mContext,15), mDotRadius, mDotAfterPaint);}
            else {
                canvas.drawCircle(cx, cy+DensityUtil.dpToPx(mContext,15), mDotRadius, mDotBeforePaint);
            }
            // Repaints the number after the dot, keeping white text on a selected day.
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine,  isSelected ? mSelectTxtPaint : calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // A non-empty scheme list turns the cell into a selected-looking one: theme circle,
            // then white text.
            if (null != calendar.getSchemes() && calendar.getSchemes().size()>0){
                canvas.drawCircle(cx, cy, mItemWidth/4, mSelectBgPaint);
                canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baseLine, mSelectTxtPaint);
            }
        }
        // isSelectToday is static and shared across views. Every draw of today while it is true
        // repaints the highlight and queues another reset after 500 ms.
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
