// Stand-in for MPAndroidChart (com.github.mikephil.charting) YAxis: a vertical axis, on the left or right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    /**
     * Adds the top and bottom space to the data range before the custom bounds apply.
     */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.abs(dataMax) == 0f ? 1f : Math.abs(dataMax);
        }
        float min = isAxisMinCustom() ? mAxisMinimum : dataMin - range / 100f * mSpacePercentBottom;
        float max = isAxisMaxCustom() ? mAxisMaximum : dataMax + range / 100f * mSpacePercentTop;
        super.calculate(min, max);
    }
}
