/*
 * Draws each day cell of a week row in a calendar. A themed circle goes behind the selected day,
 * and each day shows its zero-padded number, or "今" for today. Days whose scheme is "2" get a
 * small dot under the number, coloured by whether the day is today or still ahead. All paints are
 * built once in the constructor, and onPreviewHook fills in the dot radius. A static flag in
 * AppConstant can force today to be drawn as selected until a draw clears it 500 ms later.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.utils.DensityUtil;

/**
 * Describe: 直播预约页面周页面
 */
public class LiveReserveWeekView extends WeekView {

    /**
     * Paints shared by every draw call. Their colours come from resources in the constructor, and
     * the text paints are centred so each string is drawn around the cell's horizontal middle cx.
     */
    private Paint selectedCirclePaint;
    private Paint schemeDotPaint;
    private Paint transparentPaint;
    private Paint todayTextPaint;
    private Paint forbiddenTextPaint;
    private Paint titlePaint;
    private Paint borderTextPaint;
    private Paint passedDotPaint;
    /**
     * Kept for the dp-to-pixel conversions made while drawing, such as the 15 dp dot offset.
     */
    private Context context;
    /**
     * Dot radius in pixels; it stays 0 until onPreviewHook has run.
     */
    private int schemeRadius;

    public LiveReserveWeekView(Context context) {
        super(context);
        this.context = context;

        // The base class's month text paints are reused for ordinary days, only without fake bold.
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);

        titlePaint = new Paint();
        titlePaint.setColor(ContextCompat.getColor(context, R.color.color_title));
        titlePaint.setTextSize(DensityUtil.dpToPx(context, 14f));
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        borderTextPaint = new Paint();
        borderTextPaint.setColor(ContextCompat.getColor(context, R.color.color_border));
        borderTextPaint.setTextSize(DensityUtil.dpToPx(context, 14f));
        borderTextPaint.setAntiAlias(true);
        borderTextPaint.setTextAlign(Paint.Align.CENTER);

        schemeDotPaint = new Paint();
        schemeDotPaint.setColor(ContextCompat.getColor(context, R.color.color_warning));
        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);

        passedDotPaint = new Paint();
        passedDotPaint.setColor(ContextCompat.getColor(context, R.color.color_border));
        passedDotPaint.setAntiAlias(true);
        passedDotPaint.setTextAlign(Paint.Align.CENTER);

        selectedCirclePaint = new Paint();
        selectedCirclePaint.setColor(ContextCompat.getColor(context, R.color.color_theme));
        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setTextAlign(Paint.Align.CENTER);

        transparentPaint = new Paint();
        transparentPaint.setColor(ContextCompat.getColor(context, R.color.transparent));

        todayTextPaint = new Paint();
        todayTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        todayTextPaint.setTextSize(DensityUtil.dpToPx(context, 14f));
        todayTextPaint.setAntiAlias(true);
        todayTextPaint.setTextAlign(Paint.Align.CENTER);

        forbiddenTextPaint = new Paint();
        forbiddenTextPaint.setColor(ContextCompat.getColor(context, R.color.color_forbidden));
        forbiddenTextPaint.setTextSize(DensityUtil.dpToPx(context, 14f));
        forbiddenTextPaint.setAntiAlias(true);
        forbiddenTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 绘制标记的事件日子
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    /**
     * 绘制选中的日子
     * 需要通知父类更新标记
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // For a cell starting at x with mItemWidth 100 and mItemHeight 80, the circle is centred
        // at (x + 50, 40) with radius 25, so it spans half the cell width.
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mItemWidth / 4, selectedCirclePaint);
        // The result goes back to the base class; since onDrawScheme here is empty, marks for
        // scheme days are drawn only in onDrawText.
        return true;
    }

    /**
     * 绘制日子的数字
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Pads single-digit days with a leading zero: day 5 becomes "05" and day 12 stays "12".
        String day=calendar.getDay()<10?"0"+calendar.getDay():String.valueOf(calendar.getDay());

        // Selected days are drawn in white over the circle from onDrawSelected. Otherwise today
        // uses the forbidden colour and other days use the current-month or other-month paint; the
        // hasScheme branch and the plain branch pick the same paint.
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baselineY, todayTextPaint);
        } else if (hasScheme) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baselineY,
                    calendar.isCurrentDay() ? forbiddenTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baselineY,
                    calendar.isCurrentDay() ? forbiddenTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        // Only the scheme string "2" gets a dot; days with no scheme or any other value skip this
        // whole block.
        if ("2".equals(calendar.getScheme())) {
            // Today counts as upcoming even when its timestamp is already past, so it gets the
            // warning-coloured dot; earlier days get the border-coloured dot.
            if (calendar.isCurrentDay() || calendar.getTimeInMillis() - System.currentTimeMillis() > 0) {
                // The dot sits 15 dp below the cell's vertical centre, under the number.
                canvas.drawCircle(cx, cy + DensityUtil.dpToPx(context, 15f), schemeRadius, schemeDotPaint);
            } else {
                canvas.drawCircle(cx, cy + DensityUtil.dpToPx(context, 15f), schemeRadius, passedDotPaint);
            }

            // The number is drawn again after the dot, in the same paint as the branches above.
            canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baselineY,
                    isSelected ? todayTextPaint : calendar.isCurrentDay() ? forbiddenTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // A day whose scheme list is non-empty is then painted like a selected day, with the
            // circle and white text covering the number drawn just before.
            if (calendar.getSchemes() != null && calendar.getSchemes().size() > 0) {
                canvas.drawCircle(cx, cy, mItemWidth / 4, selectedCirclePaint);
                canvas.drawText(calendar.isCurrentDay() ? "今" : day, cx, baselineY, todayTextPaint);
            }
        }


        //选中切换日期用
        if (calendar.isCurrentDay() && AppConstant.isSelectToday) {

            canvas.drawCircle(cx, cy, mItemWidth / 4, selectedCirclePaint);
            canvas.drawText("今", cx, baselineY, todayTextPaint);

            // Each draw of today while the flag is set posts another reset; every posted runnable
            // only sets the flag to false.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppConstant.isSelectToday = false;
                }
            }, 500);

        }
    }

    @Override
    protected void onPreviewHook() {
        // Sets the dot radius from 3 dp, using the context stored in the constructor.
        schemeRadius = DensityUtil.dpToPx(context, 3f);
    }
}
