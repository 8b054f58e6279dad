package com.zenvilor.stats.widget;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws each week's bar of the activity chart as a stack of round segments, one an activity in
 * its skill's colour (ActivityBarEntryData.getValueColors); a week without activities shows the
 * set's empty bar with its dashed border.
 */
public class ActivityBarChartRenderer extends SkillBarChartRenderer {

    public ActivityBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected int segmentColor(IBarDataSet dataSet, BarEntry entry, int j, int k, boolean stacked) {
        if (entry.getData() instanceof ActivityBarEntryData) {
            List<Integer> colors = ((ActivityBarEntryData) entry.getData()).getValueColors();
            if (k < colors.size()) {
                return colors.get(k);
            }
        }
        return super.segmentColor(dataSet, entry, j, k, stacked);
    }
}
