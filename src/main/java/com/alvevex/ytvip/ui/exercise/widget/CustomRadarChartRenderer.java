/*
 * Changes how the library's radar chart draws its web. Before the standard web lines are drawn,
 * each concentric ring is filled as a polygon, alternating between two colours. The rings are
 * painted from the outermost inward, so each smaller polygon covers the middle of the larger one
 * and the result is coloured bands. The two paints are created once in the constructor and are
 * reused on every draw.
 */
package com.alvevex.ytvip.ui.exercise.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.alvevex.ytvip.R;

public class CustomRadarChartRenderer extends RadarChartRenderer{

    /**
     * Holds two fill paints. Index 0 uses color_background and index 1 uses white, and each ring
     * picks one by the parity of its index.
     */
    private Paint[] mFillPaints;

    public CustomRadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart,animator,viewPortHandler);
        // This must come after the super call, because initPaints reads mChart to obtain the
        // context for the colours.
        initPaints();
    }

    private void initPaints(){
        int[] mWebPaintColor = new int[]{ContextCompat.getColor(mChart.getContext(), R.color.color_background), ContextCompat.getColor(mChart.getContext(), R.color.white)};
        mFillPaints = new Paint[mWebPaintColor.length];
        for (int i=0;i<mFillPaints.length;i++){
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(mWebPaintColor[i]);
            fillPaint.setStyle(Paint.Style.FILL);
            mFillPaints[i] = fillPaint;
        }
    }

    @Override
    protected void drawWeb(Canvas c) {

        float sliceangle = mChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = mChart.getFactor();

        float rotationangle = mChart.getRotationAngle();

        MPPointF center = mChart.getCenterOffsets();

        // There is one ring for each y-axis entry; for example, 5 axis entries give 5 filled
        // polygons.
        int labelCount = mChart.getYAxis().mEntryCount;

        // These points come from the MPPointF pool and are recycled after the loop.
        MPPointF p1et2 = MPPointF.getInstance(0, 0);
        MPPointF p3et4 = MPPointF.getInstance(0, 0);

        // fill each web ring from the outside in, alternating the two fill colors
        for (int i = labelCount - 1; i >= 0; i--) {
            Path path = new Path();
            // Each data entry adds one vertex at angle sliceangle*j + rotationangle, so 5 entries
            // with a slice angle of 72 place vertices every 72 degrees.
            for (int j = 0; j < mChart.getData().getEntryCount(); j++) {

                // Ring i's radius is its axis value above the chart minimum, scaled to pixels. For
                // example, (40 - 0) * 2 = 80 px.
                float r = (mChart.getYAxis().mEntries[i] - mChart.getYChartMin()) * factor;

                Utils.getPosition(center, r, sliceangle * j + rotationangle, p1et2);
                Utils.getPosition(center,r,sliceangle*(j+1)+rotationangle,p3et4);
                if (j == 0){
                    path.moveTo(p1et2.x,p1et2.y);
                }else {
                    path.lineTo(p1et2.x,p1et2.y);
                }
            }
            path.close();
            // Because the rings are drawn from the outside in, the even and odd rings alternate
            // colours. With 3 rings, ring 2 is drawn in color_background, ring 1 in white and ring
            // 0 in color_background.
            c.drawPath(path,mFillPaints[i%2]);
        }
        MPPointF.recycleInstance(p1et2);
        MPPointF.recycleInstance(p3et4);

        // The standard web lines are drawn last so that they stay visible above the fills.
        super.drawWeb(c);

    }
}
