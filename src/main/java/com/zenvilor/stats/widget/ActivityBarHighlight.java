/*
 * Extends the chart library's Highlight with four independent flags that say what a tap hit: a bar
 * segment, or the level-up tag, gold medal or silver medal drawn under a week's bar. The
 * constructors pass their arguments to Highlight unchanged, and the flags start false until their
 * setters are called.
 */
package com.zenvilor.stats.widget;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;

/** A tap on the activity chart: on a bar segment, or on a week's level-up, gold or silver medal mark below it. */
public class ActivityBarHighlight extends Highlight {
    /**
     * Each flag is a separate boolean; nothing here stops more than one from being true at once.
     */
    private boolean barEntry;
    private boolean levelUp;
    private boolean goldMedal;
    private boolean silverMedal;

    public ActivityBarHighlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }

    public ActivityBarHighlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex, YAxis.AxisDependency axis) {
        super(x, y, xPx, yPx, dataSetIndex, stackIndex, axis);
    }

    public boolean isBarEntry() {
        return barEntry;
    }

    public void setBarEntry(boolean barEntry) {
        this.barEntry = barEntry;
    }

    public boolean isLevelUp() {
        return levelUp;
    }

    public void setLevelUp(boolean levelUp) {
        this.levelUp = levelUp;
    }

    public boolean isGoldMedal() {
        return goldMedal;
    }

    public void setGoldMedal(boolean goldMedal) {
        this.goldMedal = goldMedal;
    }

    public boolean isSilverMedal() {
        return silverMedal;
    }

    public void setSilverMedal(boolean silverMedal) {
        this.silverMedal = silverMedal;
    }
}
