/*
 * Draws each day cell of a month calendar through the MonthView hooks. The constructor builds one
 * paint per visual role and starts an animated GIF, and onPreviewHook sizes the marker dot.
 * onDrawSelected paints a rounded square behind the selected day. onDrawText writes the day label
 * and then, keyed on the calendar's scheme string, adds a dot or the GIF. Scheme "3" shows the GIF
 * in place of the label, and no dot is drawn on the selected cell.
 */
package com.alvevex.ytvip.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.DensityUtil;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class ClockCalendarMonthView extends MonthView {
    protected Paint mTodayPaint, mSelectBgPaint, mSelectTxtPaint, mDotBeforePaint, mDotAfterPaint;
    protected final Context mContext;
    protected int mDotRadius;
    protected GifDrawable mTodayGifDrawable;

    public ClockCalendarMonthView(Context context) {
        super(context);
        mContext = context;
        mDotAfterPaint = new Paint();
        mDotAfterPaint.setColor(ContextCompat.getColor(context, R.color.color_theme));
        mDotAfterPaint.setAntiAlias(true);
        mDotAfterPaint.setTextAlign(Paint.Align.CENTER);

        mDotBeforePaint = new Paint();
        mDotBeforePaint.setColor(ContextCompat.getColor(context, R.color.color_border_1));
        mDotBeforePaint.setAntiAlias(true);
        mDotBeforePaint.setTextAlign(Paint.Align.CENTER);

        mSelectBgPaint = new Paint();
        mSelectBgPaint.setColor(ContextCompat.getColor(context, R.color.color_theme_trans_6));
        mSelectBgPaint.setAntiAlias(true);
        mSelectBgPaint.setTextAlign(Paint.Align.CENTER);

        mSelectTxtPaint = new Paint();
        mSelectTxtPaint.setColor(ContextCompat.getColor(context, R.color.color_theme));
        mSelectTxtPaint.setTextSize(DensityUtil.dpToPx(context, 14f));
        mSelectTxtPaint.setAntiAlias(true);
        mSelectTxtPaint.setTextAlign(Paint.Align.CENTER);

        mTodayPaint = new Paint();
        mTodayPaint.setColor(ContextCompat.getColor(context, R.color.color_theme));
        mTodayPaint.setTextSize(DensityUtil.dpToPx(context, 14f));
        mTodayPaint.setAntiAlias(true);
        mTodayPaint.setTextAlign(Paint.Align.CENTER);
        mTodayPaint.setFakeBoldText(true);

        // An IOException is swallowed so the view still builds. mTodayGifDrawable then stays null,
        // and scheme "3" cells draw neither GIF nor dot.
        try {
            mTodayGifDrawable = new GifDrawable(getResources(), R.mipmap.ic_clock_main_gift_4);
            mTodayGifDrawable.start();
        } catch (IOException e) {
        }
    }

    @Override
    protected void onPreviewHook() {
        // drawDot reads this radius, so it is 0 until this hook has run.
        mDotRadius = DensityUtil.dpToPx(mContext, 3);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // Centres a 44dp square in the cell: with mItemWidth 150px and size 132px, x1 = x + (150 -
        // 132) / 2 = x + 9. A cell smaller than the square gives a negative offset.
        int size = DensityUtil.dpToPx(mContext, 44);
        int x1 = x + (mItemWidth - size) / 2;
        int y1 = y + (mItemHeight - size) / 2;
        // One paint serves both the fill and the outline, so colour and style are set again on
        // every call.
        mSelectBgPaint.setColor(ContextCompat.getColor(mContext, R.color.color_theme_trans_6));
        mSelectBgPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(x1, y1, x1 + size, y1 + size, DensityUtil.dpToPx(mContext, 12), DensityUtil.dpToPx(mContext, 12), mSelectBgPaint);

        mSelectBgPaint.setColor(ContextCompat.getColor(mContext, R.color.color_theme));
        mSelectBgPaint.setStyle(Paint.Style.STROKE);
        mSelectBgPaint.setStrokeWidth(DensityUtil.dpToPx(mContext, 1));
        mSelectBgPaint.setShadowLayer(DensityUtil.dpToPx(mContext, 4), 0, DensityUtil.dpToPx(mContext, 2),  ContextCompat.getColor(mContext, R.color.color_d5dae2));
        canvas.drawRoundRect(x1, y1, x1 + size, y1 + size, DensityUtil.dpToPx(mContext, 12), DensityUtil.dpToPx(mContext, 12), mSelectBgPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * Places the dot 20dp below the cell centre, under the label. Nothing is drawn for the
     * selected cell or a null canvas.
     */
    private void drawDot(Canvas canvas, int cx, int cy, Paint paint, boolean isSelected) {
        if (canvas == null || isSelected) return;
        canvas.drawCircle(cx, cy + DensityUtil.dpToPx(mContext, 20), mDotRadius, paint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // cy is the text baseline for the label, while cy_ is the cell's centre, used for the GIF
        // and the dot.
        float cy = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy_ = y + mItemHeight / 2;
        String text = "";
        // Days below 10 get a leading zero, so day 7 shows as "07" and day 15 as "15".
        if (calendar.getDay() < 10)
            text = "0" + calendar.getDay();
        else
            text = String.valueOf(calendar.getDay());
        // Today shows "今" in the bold today paint, and other days use the library's current-month
        // or other-month paint.
        if (!"3".equals(calendar.getScheme()))
            canvas.drawText(calendar.isCurrentDay() ? "今" : text,
                    cx, cy,
                    calendar.isCurrentDay() ? mTodayPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        // Scheme "1" or "2" gets an mDotBeforePaint dot and "4" an mDotAfterPaint dot. "3" gets
        // the GIF plus an mDotAfterPaint dot, and any other scheme, null included, gets no mark.
        if ("1".equals(calendar.getScheme()) || "2".equals(calendar.getScheme())) {
            drawDot(canvas, cx, cy_, mDotBeforePaint, isSelected);
        } else if ("3".equals(calendar.getScheme())) {
            if (mTodayGifDrawable != null) {
                int size = DensityUtil.dpToPx(mContext, 28);
                // A 28dp square centred on the cell: with cx 100 and size 84, left = 100 - 42 = 58
                // and right = 58 + 84 = 142.
                mTodayGifDrawable.setBounds(cx - size / 2, cy_ - size / 2, cx - size / 2 + size, cy_ - size / 2 + size);
                mTodayGifDrawable.draw(canvas);
                drawDot(canvas, cx, cy_, mDotAfterPaint, isSelected);
                // Asking for another draw after each GIF frame keeps the animation moving while
                // such a cell is drawn.
                this.invalidate();
            }
        } else if ("4".equals(calendar.getScheme())) {
            drawDot(canvas, cx, cy_, mDotAfterPaint, isSelected);
        }
    }
}
