// Stand-in for MPAndroidChart (com.github.mikephil.charting) MPPointF: a float point, with a small pool of reusable
// instances.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointF {

    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF point;
        synchronized (POOL) {
            point = POOL.poll();
        }
        if (point == null) {
            return new MPPointF(x, y);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointF point) {
        if (point == null) {
            return;
        }
        synchronized (POOL) {
            if (POOL.size() < 64) {
                POOL.push(point);
            }
        }
    }
}
