// Stand-in for mmin18's RealtimeBlurView: draws its overlay colour as a plain translucent fill
// instead of blurring what lies behind it.
package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final int DEFAULT_OVERLAY = 0xAAFFFFFF;

    private final int overlayColor;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = DEFAULT_OVERLAY;
        int id = context.getResources().getIdentifier("realtimeOverlayColor", "attr", context.getPackageName());
        if (id != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            color = a.getColor(0, DEFAULT_OVERLAY);
            a.recycle();
        }
        overlayColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
