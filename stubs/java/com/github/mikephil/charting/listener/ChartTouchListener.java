// Part of the stand-in for MPAndroidChart (not served): turns touches on a chart into scrolling
// and selection. A tap selects the value under it; a tap on the selected value again (or on
// nothing) clears the selection.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener implements View.OnTouchListener {
    protected final BarLineChartBase<?> mChart;
    protected Highlight mLastHighlighted;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        this.mChart = chart;
        this.touchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    /**
     * Handles only one-finger horizontal drags and taps, unlike the library's bar-line touch
     * listener, which also zooms by pinch and double tap and flings after a drag.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop
                        && mChart.isDragEnabled() && !mChart.getViewPortHandler().isFullyZoomedOutX()) {
                    dragging = true;
                    lastX = event.getX();
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    mChart.getViewPortHandler().translateX(event.getX() - lastX);
                    lastX = event.getX();
                    mChart.invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap highlights here without checking the chart's highlight-per-tap setting,
                // which the library's listener checks before highlighting.
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    performHighlight(mChart.getHighlightByTouchPoint(event.getX(), event.getY()));
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    protected void performHighlight(Highlight h) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }
}
