// Stand-in for MPAndroidChart (com.github.mikephil.charting) LegendEntry: one label of the legend and its form.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LegendEntry {

    public String label;
    public Legend.LegendForm form;
    /** Form size in px, NaN for the legend's own. */
    public float formSize = Float.NaN;
    /** Form line width in px, NaN for the legend's own. */
    public float formLineWidth = Float.NaN;
    public DashPathEffect formLineDashEffect;
    public int formColor;

    public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth,
                       DashPathEffect formLineDashEffect, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = formLineDashEffect;
        this.formColor = formColor;
    }
}
