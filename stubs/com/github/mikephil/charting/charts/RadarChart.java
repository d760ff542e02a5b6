// Stand-in for MPAndroidChart (com.github.mikephil.charting) RadarChart: a web of spokes, one per entry, with each set
// drawn as a polygon and the x-axis labels around the outside.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends Chart<RadarData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mWebLineWidth = Utils.convertDpToPixel(1.5f);
    private float mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private float mRotationAngle = 270f;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    /**
     * Width in dp.
     */
    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    /**
     * Width in dp.
     */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /**
     * Angle of the first spoke in degrees, clockwise from 3 o'clock; 270 points it up.
     */
    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public float getSliceAngle() {
        int count = mData == null ? 0 : mData.getMaxEntryCount();
        return count == 0 ? 0f : 360f / count;
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    /**
     * Pixels per y unit.
     */
    public float getFactor() {
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        return mYAxis.mAxisRange == 0f ? 0f : radius / mYAxis.mAxisRange;
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        if (mData == null) {
            return null;
        }
        IRadarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    protected void calculateOffsets() {
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        mYAxis.computeEntries(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum);
        float horizontal = 0f;
        float vertical = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            float widest = 0f;
            for (int i = 0; i < mData.getMaxEntryCount(); i++) {
                widest = Math.max(widest, mLabelPaint.measureText(xLabel(i)));
            }
            horizontal = widest + mXAxis.getXOffset();
            vertical = Utils.calcTextHeight(mLabelPaint) + mXAxis.getYOffset();
        }
        float legend = legendHeight();
        float top = mExtraTopOffset + vertical + (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legend : 0f);
        float bottom = mExtraBottomOffset + vertical + (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? legend : 0f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(mExtraLeftOffset + horizontal, top, mExtraRightOffset + horizontal, bottom);
    }

    private String xLabel(int index) {
        return mXAxis.getValueFormatter().getAxisLabel(index, mXAxis);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mRenderer.drawExtras(canvas);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null && mData.isHighlightEnabled()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        drawYLabels(canvas);
        mRenderer.drawValues(canvas);
        drawXLabels(canvas);
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTypeface(mXAxis.getTypeface());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        MPPointF center = getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0, 0);
        float radius = getYRange() * getFactor();
        for (int i = 0; i < mData.getMaxEntryCount(); i++) {
            String label = xLabel(i);
            double angle = Math.toRadians(getSliceAngle() * i + mRotationAngle);
            float reach = (float) (Math.abs(Math.cos(angle)) * (mLabelPaint.measureText(label) / 2f + mXAxis.getXOffset() / 2f)
                    + Math.abs(Math.sin(angle)) * (textHeight / 2f + mXAxis.getYOffset() / 2f));
            Utils.getPosition(center, radius + reach, getSliceAngle() * i + mRotationAngle, point);
            canvas.drawText(label, point.x, point.y - (metrics.ascent + metrics.descent) / 2f, mLabelPaint);
        }
        MPPointF.recycleInstance(point);
        MPPointF.recycleInstance(center);
    }

    private void drawYLabels(Canvas canvas) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setTextSize(mYAxis.getTextSize());
        mLabelPaint.setColor(mYAxis.getTextColor());
        mLabelPaint.setTypeface(mYAxis.getTypeface());
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        MPPointF center = getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0, 0);
        for (int j = 0; j < mYAxis.mEntryCount; j++) {
            float radius = (mYAxis.mEntries[j] - getYChartMin()) * getFactor();
            Utils.getPosition(center, radius, mRotationAngle, point);
            canvas.drawText(mYAxis.getFormattedLabel(j), point.x + mYAxis.getXOffset(), point.y, mLabelPaint);
        }
        MPPointF.recycleInstance(point);
        MPPointF.recycleInstance(center);
    }
}
