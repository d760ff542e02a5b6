// Stand-in for MPAndroidChart (com.github.mikephil.charting) RadarData: the polygons of a radar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets == null ? null : new ArrayList<>(dataSets));
    }
}
