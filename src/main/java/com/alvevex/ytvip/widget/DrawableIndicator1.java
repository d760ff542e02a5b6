/*
 * Draws a banner's page indicator as a row of bitmaps, one per page: the selected bitmap at the
 * current position and the normal bitmap elsewhere, separated by the configured space. The bitmaps
 * come either from styled attributes or from two drawable resources, and onMeasure sizes the view
 * to fit the row. With one page or none, nothing is drawn and the superclass's measurement is
 * kept.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.youth.banner.R;
import com.youth.banner.indicator.BaseIndicator;

public class DrawableIndicator1 extends BaseIndicator {
    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;

    public DrawableIndicator1(Context context) {
        this(context, null);
    }

    public DrawableIndicator1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableIndicator1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // Entry 0 of the banner library's DrawableIndicator styleable is taken as the normal image
        // and entry 1 as the selected one; both are cast to BitmapDrawable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
        if (ta != null) {
            BitmapDrawable normal = (BitmapDrawable) ta.getDrawable(0);
            BitmapDrawable selected = (BitmapDrawable) ta.getDrawable(1);

            normalBitmap = normal.getBitmap();
            selectedBitmap = selected.getBitmap();
            ta.recycle();
        }
    }

    public DrawableIndicator1(Context context, @DrawableRes int normalDrawableRes, @DrawableRes int selectedDrawableRes) {
        super(context);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // decodeResource returns null for a resource it cannot decode, and onDraw checks both
        // bitmaps before drawing.
        normalBitmap = BitmapFactory.decodeResource(getResources(), normalDrawableRes);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), selectedDrawableRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        if (count <= 1 || normalBitmap == null || selectedBitmap == null) return;

        // left advances by the width of the bitmap just drawn plus the space; with 20 px bitmaps
        // and 8 px space, the slots start at 0, 28 and 56.
        float left = 0;
        for (int i = 0; i < count; i++) {
            Bitmap drawBitmap;
            if (config.getCurrentPosition() == i) {
                drawBitmap = selectedBitmap;
            } else {
                drawBitmap = normalBitmap;
            }

            canvas.drawBitmap(drawBitmap, left, 0, mPaint);
            left += drawBitmap.getWidth() + config.getIndicatorSpace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) return;

        // Width counts unselected slots at the normal bitmap's width and one slot at the selected
        // bitmap's width. Example: 3 pages, 20 px bitmaps,
        // 8 px space give 20*2 + 20 + 8*2 = 76.
        int width = normalBitmap.getWidth() * (count - 1) + selectedBitmap.getWidth() + config.getIndicatorSpace() * (count - 1);
        // The taller bitmap sets the height, so both fit when drawn at top 0.
        int height = Math.max(normalBitmap.getHeight(), selectedBitmap.getHeight());

        setMeasuredDimension(width, height);
    }
}
