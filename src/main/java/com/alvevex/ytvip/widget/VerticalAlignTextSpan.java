package com.alvevex.ytvip.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws its text at another size (in sp), centred on the line's text instead of on its baseline.
 */
public class VerticalAlignTextSpan extends ReplacementSpan {

    private final int fontSizeSp;

    public VerticalAlignTextSpan(int fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return (int) sizedPaint(paint).measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = sizedPaint(paint);
        Paint.FontMetricsInt lineFm = paint.getFontMetricsInt();
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        float lineCenter = y + (lineFm.descent + lineFm.ascent) / 2f;
        float baseline = lineCenter - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text, start, end, x, baseline, p);
    }

    private TextPaint sizedPaint(Paint paint) {
        TextPaint p = new TextPaint(paint);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp,
                Resources.getSystem().getDisplayMetrics()));
        return p;
    }
}
