// Stand-in for MPAndroidChart (com.github.mikephil.charting) LineChartRenderer: the lines, circles, values and
// highlight lines of a line chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected LineChart mChart;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = mChart.getPixelX(entry.getX());
                float y = mChart.getPixelY(entry.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float bottom = mViewPortHandler.contentBottom();
                fill.lineTo(mChart.getPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), bottom);
                fill.lineTo(mChart.getPixelX(set.getEntryForIndex(0).getX()), bottom);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
                mRenderPaint.setStyle(Paint.Style.STROKE);
            }
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) {
                drawCircles(c, set);
            }
        }
    }

    private void drawCircles(Canvas c, LineDataSet set) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = mChart.getPixelX(entry.getX());
            float y = mChart.getPixelY(entry.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
            mCirclePaint.setColor(set.getCircleColor());
            c.drawCircle(x, y, set.getCircleRadius(), mCirclePaint);
            if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                mCirclePaint.setColor(set.getCircleHoleColor());
                c.drawCircle(x, y, set.getCircleHoleRadius(), mCirclePaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0) + Utils.convertDpToPixel(4f);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = mChart.getPixelX(entry.getX());
                if (x < mViewPortHandler.contentLeft() - 1 || x > mViewPortHandler.contentRight() + 1) {
                    continue;
                }
                float y = mChart.getPixelY(entry.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
                c.drawText(set.getValueFormatter().getPointLabel(entry), x, y - lift, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight highlight : indices) {
            LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry entry = mChart.getEntryForHighlight(highlight);
            if (entry == null) {
                continue;
            }
            float x = mChart.getPixelX(entry.getX());
            float y = mChart.getPixelY(entry.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
            highlight.setDraw(x, y);
            if (set.isDrawHighlightIndicatorsEnabled()) {
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
