package com.zenvilor.stats.widget;

import com.zenvilor.stats.model.StatsActivityEntry;

import java.util.Collections;
import java.util.List;

/**
 * What a bar of the activity chart carries: its week's stats, the colour of each of its segments
 * (one an activity), and whether a tap has opened it (the next tap on a segment shows that activity).
 */
public class ActivityBarEntryData {
    private StatsActivityEntry statsData;
    private List<Integer> valueColors = Collections.emptyList();
    private boolean expanded;

    public StatsActivityEntry getStatsData() {
        return statsData;
    }

    public void setStatsData(StatsActivityEntry statsData) {
        this.statsData = statsData;
    }

    public List<Integer> getValueColors() {
        return valueColors;
    }

    public void setValueColors(List<Integer> valueColors) {
        this.valueColors = valueColors;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
