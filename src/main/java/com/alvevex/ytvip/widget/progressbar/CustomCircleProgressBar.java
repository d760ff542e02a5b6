package com.alvevex.ytvip.widget.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alvevex.ytvip.R;

/**
 * Ring progress (0 to 100) drawn clockwise from the top, with an optional text in the middle.
 */
public class CustomCircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private final int trackColor = Color.parseColor("#EEF1F6");
    private int progressColor;
    private float progress;
    private String text = "";
    private ValueAnimator animator;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 3 * density;
        progressColor = ContextCompat.getColor(context, R.color.color_theme);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(progressColor);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress, String text) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setProgress(float progress, String text, boolean animate) {
        if (!animate) {
            setProgress(progress, text);
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue(), text));
        animator.start();
    }

    public void setOutsideColor(int color) {
        progressColor = color;
        textPaint.setColor(color);
        invalidate();
    }

    public void setProgressWithText(int progress, String text) {
        setProgress(progress, text);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + strokeWidth / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + strokeWidth / 2f;
        oval.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        ringPaint.setColor(trackColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        if (progress > 0) {
            ringPaint.setColor(progressColor);
            canvas.drawArc(oval, -90, 360 * progress / 100f, false, ringPaint);
        }
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, oval.centerX(), oval.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}
