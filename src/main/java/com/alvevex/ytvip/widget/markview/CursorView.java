package com.alvevex.ytvip.widget.markview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Selection handle: a round knob under a short stem. The begin handle leans left of its point and
 * the end handle right, so the stem's top sits on the selection edge.
 */
public class CursorView extends View {

    private static final float WIDTH_DP = 20;
    private static final float HEIGHT_DP = 26;
    private static final int COLOR = Color.parseColor("#3B6AF6");

    private final boolean isBegin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CursorView(Context context, boolean isBegin) {
        super(context);
        this.isBegin = isBegin;
        paint.setColor(COLOR);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public static int getFixWidth() {
        return (int) (WIDTH_DP * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getFixHeight() {
        return (int) (HEIGHT_DP * Resources.getSystem().getDisplayMetrics().density);
    }

    public boolean isBegin() {
        return isBegin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getFixWidth(), getFixHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = w / 2f - paint.getStrokeWidth();
        float stemX = isBegin ? w - paint.getStrokeWidth() : paint.getStrokeWidth();
        canvas.drawLine(stemX, 0, stemX, h - 2 * radius, paint);
        canvas.drawCircle(w / 2f, h - radius, radius, paint);
    }
}
