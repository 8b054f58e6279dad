// Part of the stand-in for MPAndroidChart (not served): a double point (values or pixels), taken
// from and given back to a small pool.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointD {
    private static final ArrayDeque<MPPointD> POOL = new ArrayDeque<>();

    public double x;
    public double y;

    private MPPointD() {
    }

    public static synchronized MPPointD getInstance(double x, double y) {
        MPPointD point = POOL.isEmpty() ? new MPPointD() : POOL.pop();
        point.x = x;
        point.y = y;
        return point;
    }

    public static synchronized void recycleInstance(MPPointD instance) {
        if (POOL.size() < 64) {
            POOL.push(instance);
        }
    }
}
