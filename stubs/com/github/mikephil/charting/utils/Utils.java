// Stand-in for MPAndroidChart (com.github.mikephil.charting) Utils: unit and geometry helpers for the charts.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Writes into outputPoint the point at distance dist from center, at angle degrees clockwise
     * from the positive x axis.
     */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        double radians = Math.toRadians(angle);
        outputPoint.x = (float) (center.x + dist * Math.cos(radians));
        outputPoint.y = (float) (center.y + dist * Math.sin(radians));
    }

    public static float calcTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }
}
