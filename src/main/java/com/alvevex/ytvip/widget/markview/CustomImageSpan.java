/*
 * Draws an inline image in text with three vertical alignments and an optional gray band behind
 * it. getSize reports the image width and rewrites the line's font metrics so the line is as tall
 * as the image; draw then picks a vertical offset from the alignment and, when blackLayer is set,
 * first fills the line's full height under the image's horizontal extent. The drawable is cached
 * through a weak reference and fetched again from getDrawable whenever the cached one has been
 * collected.
 */
package com.alvevex.ytvip.widget.markview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CustomImageSpan extends ImageSpan {
    /**
     * Handled by draw alongside ImageSpan's ALIGN_BOTTOM and ALIGN_BASELINE; it centers the image
     * on the midpoint of the text's ascent and descent around the baseline.
     */
    public static int ALIGN_CENTER = 2;

    private boolean blackLayer = false;

    /**
     * Held only weakly, so it may be collected at any time; draw then paints with a fresh gray
     * drawable instead.
     */
    private WeakReference<ColorDrawable> backgroundDrawableRef = new WeakReference<>(new ColorDrawable(Color.GRAY));

    private WeakReference<Drawable> drawableRef;

    public CustomImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    public CustomImageSpan(Bitmap bitmap, int verticalAlignment) {
        super(bitmap, verticalAlignment);
    }

    public CustomImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public CustomImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    public CustomImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CustomImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public CustomImageSpan(Drawable b, String source) {
        super(b, source);
    }

    public CustomImageSpan(Drawable b, String source, int verticalAlignment) {
        super(b, source, verticalAlignment);
    }

    public CustomImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public CustomImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public CustomImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    /**
     * Returns the cached drawable, or when nothing is cached or it was collected, fetches
     * getDrawable() and caches that result.
     */
    private Drawable resolveDrawable() {
        Drawable d = drawableRef != null ? drawableRef.get() : null;
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }
        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = resolveDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // With the default bottom alignment, subtracting bounds.bottom below puts the image's
        // bottom edge on the line bottom.
        int transY = bottom;
        // Draw a gray background behind the image over the full line height.
        if (blackLayer) {
            canvas.save();
            canvas.translate(x, 0);
            // Copied so stretching the band to the line's top and bottom leaves the image's own
            // bounds untouched.
            Rect rect = new Rect(b.getBounds());
            rect.bottom = bottom;
            rect.top = top;
            ColorDrawable backgroundDrawable = backgroundDrawableRef.get();
            if (backgroundDrawable != null) {
                backgroundDrawable.setBounds(rect);
                backgroundDrawable.draw(canvas);
            } else {
                backgroundDrawable = new ColorDrawable(Color.GRAY);
                backgroundDrawable.setBounds(rect);
                backgroundDrawable.draw(canvas);

            }
            canvas.restore();
        }

        Rect bounds = b.getBounds();
        transY -= bounds.bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // Lifts the image by the descent so its bottom rests on the baseline y instead of the
            // line bottom.
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            // Example: baseline y 100, ascent -30, descent 10 gives a text midpoint of (110 + 70)
            // / 2 = 90; a 40px-tall image then starts at 90 - 20 = 70 and spans 70 to 110.
            transY = (y + fm.descent + y + fm.ascent) / 2 - bounds.bottom / 2;
        }

        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override//ImageSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();

        final Rect bound = drawable.getBounds();
        if (fm != null) {
            final Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.bottom - pfm.top;
            int drHeight = bound.bottom - bound.top;
            // Example: a 60px image with 40px font height gives top 20 and bottom 40, so ascent
            // becomes -40 and descent 20, making the line's ascent-to-descent span equal the image
            // height of 60.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // The width is the right edge of the bounds, which equals the image width when the bounds
        // start at 0.
        return bound.right;
    }

    public void setBlackLayer(boolean blackLayer) {
        this.blackLayer = blackLayer;
    }
}
