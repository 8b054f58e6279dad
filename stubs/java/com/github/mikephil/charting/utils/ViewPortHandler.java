// Part of the stand-in for MPAndroidChart (not served): the chart's size, the content area inside
// the axis offsets, and the horizontal zoom and scroll of the data within it.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float scaleX = 1f;
    private float transX;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return chartWidth > 0 && chartHeight > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
        limitTransAndScale();
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetRight() {
        return chartWidth - contentRect.right;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getTransX() {
        return transX;
    }

    /** The smallest and largest horizontal zoom; the current zoom is kept within them. */
    public void setMinMaxScaleX(float minScale, float maxScale) {
        minScaleX = Math.max(1f, minScale);
        // Here a max scale of 0 caps zoom at the min, so (1, 0) allows no zoom; the library reads
        // 0 as no upper limit.
        maxScaleX = Math.max(minScaleX, maxScale);
        limitTransAndScale();
    }

    /** Scrolls the data by dx pixels (positive moves it right), within the data's ends. */
    public void translateX(float dx) {
        transX += dx;
        limitTransAndScale();
    }

    public boolean isFullyZoomedOutX() {
        return scaleX <= minScaleX && minScaleX <= 1f;
    }

    private void limitTransAndScale() {
        scaleX = Math.min(Math.max(scaleX, minScaleX), maxScaleX);
        float maxTrans = contentRect.width() * (scaleX - 1f);
        transX = Math.min(Math.max(transX, -maxTrans), 0f);
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return contentRect.right >= x - 1;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return contentRect.top <= y + 1 && contentRect.bottom >= y - 1;
    }
}
