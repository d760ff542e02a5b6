// Stand-in for MPAndroidChart (com.github.mikephil.charting) MarkerView: a layout drawn next to the highlighted value;
// subclasses fill it in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout {

    private final MPPointF mOffset = new MPPointF();
    private final MPPointF mDrawOffset = new MPPointF();
    private WeakReference<Chart<?>> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    public void setChartView(Chart<?> chart) {
        mChart = new WeakReference<>(chart);
    }

    public Chart<?> getChartView() {
        return mChart == null ? null : mChart.get();
    }

    /**
     * Where the marker's top-left corner goes, relative to the highlighted point.
     */
    public MPPointF getOffset() {
        return mOffset;
    }

    /**
     * getOffset, moved so that the marker stays inside the chart.
     */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mDrawOffset.x = offset.x;
        mDrawOffset.y = offset.y;
        Chart<?> chart = getChartView();
        if (chart != null) {
            if (posX + mDrawOffset.x < 0) {
                mDrawOffset.x = -posX;
            } else if (posX + getWidth() + mDrawOffset.x > chart.getWidth()) {
                mDrawOffset.x = chart.getWidth() - posX - getWidth();
            }
            if (posY + mDrawOffset.y < 0) {
                mDrawOffset.y = -posY;
            } else if (posY + getHeight() + mDrawOffset.y > chart.getHeight()) {
                mDrawOffset.y = chart.getHeight() - posY - getHeight();
            }
        }
        return mDrawOffset;
    }

    /**
     * Called with the highlighted entry before each draw; the layout is measured again here.
     */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
