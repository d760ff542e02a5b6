// Stand-in for MPAndroidChart (com.github.mikephil.charting) ChartAnimator: the phase renderers scale values by; the
// charts here are drawn without animation, so both phases stay 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
