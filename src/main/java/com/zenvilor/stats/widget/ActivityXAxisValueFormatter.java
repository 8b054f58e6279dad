/*
 * Holds the per-bar data for the activity chart's x axis and answers lookups by rounding the float
 * x value to an int index. The text lists return "" for an index outside them, and the
 * SparseIntArray lookups return 0 for a missing index, which reads as no medal, no level-ups and
 * colour 0 (fully transparent on Android). ActivityXAxisRenderer reads all of it through the
 * getters while drawing and hit-testing, and getFormattedValue lets the library's own label path
 * show the week.
 */
package com.zenvilor.stats.widget;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * The labels under each week's bar of the activity chart: week and date, the medals won (2 gold,
 * 1 silver, 3 both) and the number of level-ups with their colours, all by bar index.
 */
public class ActivityXAxisValueFormatter extends ValueFormatter {
    /**
     * Lists and arrays are kept as the caller's references, so later changes to them show in the
     * labels.
     */
    private final List<String> dates;
    private final List<String> weeks;
    private final SparseIntArray medals;
    private final SparseIntArray levelUps;
    private final int dateTextColor;
    private final int weekTextColor;
    private final String levelUpText;
    private final Drawable goldMedal;
    private final Drawable silverMedal;
    private final SparseIntArray levelUpBackColors;
    private final SparseIntArray levelUpTextColors;

    public ActivityXAxisValueFormatter(List<String> dates, List<String> weeks, SparseIntArray medals,
                                       SparseIntArray levelUps, int dateTextColor, int weekTextColor,
                                       String levelUpText, Drawable goldMedal, Drawable silverMedal,
                                       SparseIntArray levelUpBackColors, SparseIntArray levelUpTextColors) {
        this.dates = dates;
        this.weeks = weeks;
        this.medals = medals;
        this.levelUps = levelUps;
        this.dateTextColor = dateTextColor;
        this.weekTextColor = weekTextColor;
        this.levelUpText = levelUpText;
        this.goldMedal = goldMedal;
        this.silverMedal = silverMedal;
        this.levelUpBackColors = levelUpBackColors;
        this.levelUpTextColors = levelUpTextColors;
    }

    private static String at(List<String> list, float value) {
        // Rounding to the nearest index means 1.6 and 2.4 both read index 2; negative indices and
        // indices past the end give "".
        int index = Math.round(value);
        return index >= 0 && index < list.size() ? list.get(index) : "";
    }

    public String getFormattedDate(float value) {
        return at(dates, value);
    }

    public String getFormattedWeek(float value) {
        return at(weeks, value);
    }

    public boolean hasGoldMedal(float value) {
        // E.g. a stored 3 gives 3 & 2 = 2, so true; a stored 1 gives 1 & 2 = 0, so false.
        return (medals.get(Math.round(value)) & 2) != 0;
    }

    public boolean hasSilverMedal(float value) {
        // A stored 3 or 1 gives & 1 = 1, so true; a stored 2 gives 2 & 1 = 0, so false.
        return (medals.get(Math.round(value)) & 1) != 0;
    }

    /** The number of level-ups of the week (0 for none). */
    public int getLevelUps(float value) {
        return levelUps.get(Math.round(value));
    }

    public int getLevelUpBackColor(float value) {
        // A week missing from the array gives colour 0.
        return levelUpBackColors.get(Math.round(value));
    }

    public int getLevelUpTextColor(float value) {
        return levelUpTextColors.get(Math.round(value));
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    public int getWeekTextColor() {
        return weekTextColor;
    }

    public String getLevelUpText() {
        return levelUpText;
    }

    public Drawable getGoldMedal() {
        return goldMedal;
    }

    public Drawable getSilverMedal() {
        return silverMedal;
    }

    @Override
    public String getFormattedValue(float value) {
        return getFormattedWeek(value);
    }
}
