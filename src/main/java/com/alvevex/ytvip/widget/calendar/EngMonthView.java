/*
 * Draws a month calendar in which a day with a scheme gets a filled circle behind its number. Both
 * the circle colour and the number colour are picked by the scheme colour index. Selection adds
 * nothing of its own, and days without a scheme show plain numbers in the current-month or
 * other-month paint.
 */
package com.alvevex.ytvip.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.alvevex.ytvip.R;

public class EngMonthView extends MonthView {

    private int schemeRadius;

    public EngMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // The integer division runs first: a cell of 100 by 90px gives 90 / 5 * 2 = 36px radius.
        schemeRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Indexed by getSchemeColor(), which must be 0 to 2 as in ICOLOR. Any other value throws
     * ArrayIndexOutOfBoundsException in both onDrawScheme and onDrawText.
     */
    private static int[] schemeTextColors = {R.color.color_hint, R.color.color_theme, R.color.color_white};
    private static int[] schemeColors = {R.color.color_rule_line, R.color.color_theme_trans_6, R.color.color_theme};

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returns true without drawing, so the selected day gets no marker of its own.
        return true;
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        mSchemePaint.setColor(ContextCompat.getColor(getContext(), schemeColors[calendar.getSchemeColor()]));
        canvas.drawCircle(cx, cy, schemeRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float cy = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        if (hasScheme) {
            mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), schemeTextColors[calendar.getSchemeColor()]));
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    cy,
                    mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    cy,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    //日程颜色下标，对应 schemeColors / schemeTextColors
    public interface ICOLOR {
        int GRAY = 0;
        int LIGHT_BLUE = 1;
        int BLUE = 2;
    }
}
