// Part of the stand-in for MPAndroidChart (not served): turns chart values into pixels and back,
// from the axis ranges and the view port's content area, zoom and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xChartMin;
    private float deltaX = 1f;
    private float yChartMin;
    private float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xChartMin = xChartMin;
        // Here a delta that is not positive and finite becomes 1; the library uses the delta as
        // given and turns only an infinite scale into 0.
        this.deltaX = deltaX > 0 && !Float.isInfinite(deltaX) ? deltaX : 1f;
        this.yChartMin = yChartMin;
        this.deltaY = deltaY > 0 && !Float.isInfinite(deltaY) ? deltaY : 1f;
    }

    private float xToPixel(float x) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentLeft() + v.getTransX() + (x - xChartMin) * v.contentWidth() * v.getScaleX() / deltaX;
    }

    private float yToPixel(float y) {
        ViewPortHandler v = mViewPortHandler;
        // There is no vertical zoom or scroll here, unlike the library.
        return v.contentBottom() - (y - yChartMin) * v.contentHeight() / deltaY;
    }

    /** Turns x, y value pairs into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        r.set(xToPixel(r.left), yToPixel(r.top), xToPixel(r.right), yToPixel(r.bottom));
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(xToPixel(x), yToPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        ViewPortHandler v = mViewPortHandler;
        double xScale = v.contentWidth() * v.getScaleX() / deltaX;
        double yScale = v.contentHeight() / deltaY;
        double xValue = xScale == 0 ? xChartMin : xChartMin + (x - v.contentLeft() - v.getTransX()) / xScale;
        double yValue = yScale == 0 ? yChartMin : yChartMin + (v.contentBottom() - y) / yScale;
        return MPPointD.getInstance(xValue, yValue);
    }
}
