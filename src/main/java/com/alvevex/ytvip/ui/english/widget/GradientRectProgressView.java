package com.alvevex.ytvip.ui.english.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A rounded bar filled from the left with a horizontal gradient up to the progress (0-100), with an
 * optional text in its middle.
 */
public class GradientRectProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int progress;
    private int[] gradientColors = {Color.BLUE, Color.CYAN};
    private String centerText;
    private int centerTextColor = Color.WHITE;
    private float centerTextSize = 12f;

    public GradientRectProgressView(Context context) {
        this(context, null);
    }

    public GradientRectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33000000);
        textPaint.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        invalidate();
    }

    public String getCenterText() {
        return centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
        invalidate();
    }

    public int getCenterTextColor() {
        return centerTextColor;
    }

    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        invalidate();
    }

    public float getCenterTextSize() {
        return centerTextSize;
    }

    /** In sp. */
    public void setCenterTextSize(float centerTextSize) {
        this.centerTextSize = centerTextSize;
        applyTextSize();
        invalidate();
    }

    private void applyTextSize() {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, centerTextSize,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float filled = width * progress / 100f;
        if (filled > 0 && gradientColors != null && gradientColors.length > 0) {
            if (gradientColors.length == 1) {
                barPaint.setShader(null);
                barPaint.setColor(gradientColors[0]);
            } else {
                barPaint.setShader(new LinearGradient(0, 0, width, 0, gradientColors, null, Shader.TileMode.CLAMP));
            }
            rect.set(0, 0, filled, height);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }

        if (centerText != null && !centerText.isEmpty()) {
            textPaint.setColor(centerTextColor);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(centerText, width / 2f, baseline, textPaint);
        }
    }
}
