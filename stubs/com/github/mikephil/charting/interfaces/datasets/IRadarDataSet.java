// Stand-in for MPAndroidChart (com.github.mikephil.charting) IRadarDataSet: what the radar renderer reads from a set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    int getFillColor();

    int getFillAlpha();

    boolean isDrawFilledEnabled();

    float getLineWidth();

    boolean isDrawHighlightCircleEnabled();

    int getHighlightCircleFillColor();

    int getHighlightCircleStrokeColor();

    int getHighlightCircleStrokeAlpha();

    float getHighlightCircleInnerRadius();

    float getHighlightCircleOuterRadius();

    float getHighlightCircleStrokeWidth();

    boolean isDrawHighlightIndicatorsEnabled();

    int getHighLightColor();
}
