// Stand-in for MPAndroidChart (com.github.mikephil.charting) RadarDataSet: one polygon of a radar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {

    /** Stroke colour value meaning "use the set's colour". */
    public static final int COLOR_NONE = 0x00112233;

    private boolean mDrawHighlightCircle;
    private int mHighlightCircleFillColor = android.graphics.Color.WHITE;
    private int mHighlightCircleStrokeColor = COLOR_NONE;
    private int mHighlightCircleStrokeAlpha = (int) (0.3 * 255);
    private float mHighlightCircleInnerRadius = 3f;
    private float mHighlightCircleOuterRadius = 4f;
    private float mHighlightCircleStrokeWidth = 2f;

    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public boolean isDrawHighlightCircleEnabled() {
        return mDrawHighlightCircle;
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        mDrawHighlightCircle = enabled;
    }

    @Override
    public int getHighlightCircleFillColor() {
        return mHighlightCircleFillColor;
    }

    public void setHighlightCircleFillColor(int color) {
        mHighlightCircleFillColor = color;
    }

    @Override
    public int getHighlightCircleStrokeColor() {
        return mHighlightCircleStrokeColor;
    }

    public void setHighlightCircleStrokeColor(int color) {
        mHighlightCircleStrokeColor = color;
    }

    @Override
    public int getHighlightCircleStrokeAlpha() {
        return mHighlightCircleStrokeAlpha;
    }

    public void setHighlightCircleStrokeAlpha(int alpha) {
        mHighlightCircleStrokeAlpha = alpha;
    }

    /**
     * In dp, like the other highlight circle sizes.
     */
    @Override
    public float getHighlightCircleInnerRadius() {
        return mHighlightCircleInnerRadius;
    }

    public void setHighlightCircleInnerRadius(float radius) {
        mHighlightCircleInnerRadius = radius;
    }

    @Override
    public float getHighlightCircleOuterRadius() {
        return mHighlightCircleOuterRadius;
    }

    public void setHighlightCircleOuterRadius(float radius) {
        mHighlightCircleOuterRadius = radius;
    }

    @Override
    public float getHighlightCircleStrokeWidth() {
        return mHighlightCircleStrokeWidth;
    }

    public void setHighlightCircleStrokeWidth(float width) {
        mHighlightCircleStrokeWidth = width;
    }
}
