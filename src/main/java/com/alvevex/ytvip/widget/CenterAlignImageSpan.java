/*
 * An image span that draws its image vertically centred on the text line instead of on the
 * baseline.
 */
package com.alvevex.ytvip.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    public CenterAlignImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // Centre of the text minus centre of the drawable. Example: baseline 100, ascent −40,
        // descent 10 gives a text centre of 85; bounds 0..30 give 15, so transY is 70 and the
        // image spans 70..100.
        int transY = ((y + y + fm.descent + fm.ascent) / 2)
                - (b.getBounds().bottom + b.getBounds().top) / 2;//计算y方向的位移

        // Save and restore keep the translation from affecting anything drawn after this span.
        canvas.save();
        canvas.translate(x, transY);//绘制图片位移一段距离
        b.draw(canvas);
        canvas.restore();
    }

}
