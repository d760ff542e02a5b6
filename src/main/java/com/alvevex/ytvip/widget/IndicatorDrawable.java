/*
 * Draws a short rounded bar at the bottom edge of the given view, centred between the left and
 * right indicator positions that the view holds in private int fields. draw reads those positions
 * by reflection, trying "mIndicatorLeft" or "mIndicatorRight" first and then the names without the
 * "m" prefix, and treats a failed lookup as 0. The constructor sets the colour and the 3dp height,
 * 15dp width and 1.5dp corner radius. Nothing is drawn until the view has set those fields to a
 * real span.
 */
package com.alvevex.ytvip.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils;

import java.lang.reflect.Field;

public class IndicatorDrawable extends Drawable {
    private View view;
    private Paint paint;
    /**
     * The sizes are static, so all instances share them and each constructor call overwrites them
     * for every earlier instance.
     */
    private static int indicatorWidth;
    private static int indicatorHeight;
    private static int indicatorMargin;
    private static int cornerRadius;
    public IndicatorDrawable(View view) {
        this.view = view;
        paint = new Paint();
        paint.setColor(view.getContext().getResources().getColor(R.color.color_theme));
        indicatorHeight = ScreenUtils.dp2px(view.getContext(),3);
        indicatorWidth = ScreenUtils.dp2px(view.getContext(),15);
        cornerRadius = ScreenUtils.dp2px(view.getContext(),1.5f);
    }

    /**
     * If neither field name exists or access fails, this returns 0, and draw then skips unless the
     * right edge is positive.
     */
    private int getIndicatorLeft() {
        try {
            return readIntField("mIndicatorLeft");
        } catch (NoSuchFieldException e) {
            try {
                return readIntField("indicatorLeft");
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return 0;
    }

    private int getIndicatorRight() {
        try {
            return readIntField("mIndicatorRight");
        } catch (NoSuchFieldException e) {
            try {
                return readIntField("indicatorRight");
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * getDeclaredField searches only the view's own runtime class, not its superclasses. The value
     * is cast to Integer, so a field of another type throws ClassCastException.
     */
    private int readIntField(String filedName) throws NoSuchFieldException,
            IllegalAccessException {
        Field field = view.getClass().getDeclaredField(filedName);
        field.setAccessible(true);
        Object value = field.get(view);
        field.setAccessible(false);
        return (Integer) value;
    }
    @Override
    public void draw(@NonNull Canvas canvas) {
        int left = getIndicatorLeft();
        int right = getIndicatorRight();
        int radius = cornerRadius;

        // This is computed before the validity check. For example, left 100, right 160 and width
        // 15 give (60 - 15) / 2 = 22, so the bar runs from 122 to 138. If the span is narrower
        // than indicatorWidth, the margin goes negative and the bar becomes wider than the span.
        indicatorMargin = (right - left - indicatorWidth) / 2;

        // A negative left or an empty span means the positions are unknown, for example both 0
        // from failed reflection.
        if (left < 0 || right <= left) {
            return;
        }
        // The bar fills the bottom indicatorHeight pixels of the view.
        RectF rectF = new RectF(left + indicatorMargin,
                view.getHeight() - indicatorHeight,
                (right - indicatorMargin),
                view.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * Alpha is ignored; the paint keeps the full opacity of the theme colour.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    /**
     * 0 is the value of PixelFormat.UNKNOWN.
     */
    @Override
    public int getOpacity() {
        return 0;
    }
}
