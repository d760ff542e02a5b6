// Stand-in for MPAndroidChart (com.github.mikephil.charting) LineData: the sets of a line chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets == null ? null : new ArrayList<>(dataSets));
    }
}
