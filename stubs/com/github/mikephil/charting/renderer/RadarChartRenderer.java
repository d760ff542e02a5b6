// Stand-in for MPAndroidChart (com.github.mikephil.charting) RadarChartRenderer: the web, the polygons, their values and
// the highlight circles of a radar chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarChartRenderer extends DataRenderer {

    protected RadarChart mChart;
    protected Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mWebPaint.setStyle(Paint.Style.STROKE);
    }

    private MPPointF vertex(MPPointF center, float value, int index, MPPointF out) {
        float radius = (value - mChart.getYChartMin()) * mChart.getFactor() * mAnimator.getPhaseY();
        Utils.getPosition(center, radius, mChart.getSliceAngle() * index + mChart.getRotationAngle(), out);
        return out;
    }

    @Override
    public void drawData(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) {
            return;
        }
        MPPointF center = mChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0, 0);
        for (IRadarDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                vertex(center, set.getEntryForIndex(j).getY(), j, point);
                if (j == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(path, mRenderPaint);
            }
            if (set.getLineWidth() > 0) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setStrokeWidth(set.getLineWidth());
                c.drawPath(path, mRenderPaint);
            }
        }
        MPPointF.recycleInstance(point);
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    /**
     * Draws one spoke per entry and one ring per y-axis label value.
     */
    protected void drawWeb(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) {
            return;
        }
        int count = data.getMaxEntryCount();
        float sliceAngle = mChart.getSliceAngle();
        float rotation = mChart.getRotationAngle();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0, 0);
        MPPointF next = MPPointF.getInstance(0, 0);

        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        for (int i = 0; i < count; i++) {
            Utils.getPosition(center, mChart.getYRange() * mChart.getFactor(), sliceAngle * i + rotation, point);
            c.drawLine(center.x, center.y, point.x, point.y, mWebPaint);
        }

        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        float[] entries = mChart.getYAxis().mEntries;
        for (int j = 0; j < mChart.getYAxis().mEntryCount; j++) {
            float radius = (entries[j] - mChart.getYChartMin()) * mChart.getFactor();
            for (int i = 0; i < count; i++) {
                Utils.getPosition(center, radius, sliceAngle * i + rotation, point);
                Utils.getPosition(center, radius, sliceAngle * (i + 1) + rotation, next);
                c.drawLine(point.x, point.y, next.x, next.y, mWebPaint);
            }
        }
        MPPointF.recycleInstance(point);
        MPPointF.recycleInstance(next);
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawValues(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) {
            return;
        }
        MPPointF center = mChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0, 0);
        for (IRadarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                RadarEntry entry = set.getEntryForIndex(j);
                vertex(center, entry.getY(), j, point);
                c.drawText(set.getValueFormatter().getPointLabel(entry), point.x, point.y - Utils.convertDpToPixel(5f), mValuePaint);
            }
        }
        MPPointF.recycleInstance(point);
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RadarData data = mChart.getData();
        if (data == null || indices == null) {
            return;
        }
        MPPointF center = mChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0, 0);
        for (Highlight highlight : indices) {
            IRadarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            int index = (int) highlight.getX();
            if (set == null || !set.isHighlightEnabled() || index < 0 || index >= set.getEntryCount()) {
                continue;
            }
            vertex(center, set.getEntryForIndex(index).getY(), index, point);
            highlight.setDraw(point.x, point.y);
            if (set.isDrawHighlightIndicatorsEnabled()) {
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
                c.drawLine(mViewPortHandler.contentLeft(), point.y, mViewPortHandler.contentRight(), point.y, mHighlightPaint);
                c.drawLine(point.x, mViewPortHandler.contentTop(), point.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isDrawHighlightCircleEnabled()) {
                int strokeColor = set.getHighlightCircleStrokeColor() == RadarDataSet.COLOR_NONE
                        ? set.getColor() : set.getHighlightCircleStrokeColor();
                strokeColor = Color.argb(set.getHighlightCircleStrokeAlpha(), Color.red(strokeColor),
                        Color.green(strokeColor), Color.blue(strokeColor));
                drawHighlightCircle(c, point, Utils.convertDpToPixel(set.getHighlightCircleInnerRadius()),
                        Utils.convertDpToPixel(set.getHighlightCircleOuterRadius()), set.getHighlightCircleFillColor(),
                        strokeColor, Utils.convertDpToPixel(set.getHighlightCircleStrokeWidth()));
            }
        }
        MPPointF.recycleInstance(point);
        MPPointF.recycleInstance(center);
    }

    /**
     * Fills the ring between the two radii (the whole disc when one of them is 0) and strokes the
     * outer radius.
     */
    protected void drawHighlightCircle(Canvas c, MPPointF point, float innerRadius, float outerRadius,
                                       int fillColor, int strokeColor, float strokeWidth) {
        float small = Math.min(innerRadius, outerRadius);
        float large = Math.max(innerRadius, outerRadius);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(point.x, point.y, large, Path.Direction.CW);
        if (small > 0) {
            path.addCircle(point.x, point.y, small, Path.Direction.CW);
        }
        mHighlightCirclePaint.setStyle(Paint.Style.FILL);
        mHighlightCirclePaint.setColor(fillColor);
        c.drawPath(path, mHighlightCirclePaint);
        if (outerRadius > 0 && Color.alpha(strokeColor) > 0) {
            mHighlightCirclePaint.setStyle(Paint.Style.STROKE);
            mHighlightCirclePaint.setColor(strokeColor);
            mHighlightCirclePaint.setStrokeWidth(strokeWidth);
            c.drawCircle(point.x, point.y, outerRadius, mHighlightCirclePaint);
        }
    }
}
