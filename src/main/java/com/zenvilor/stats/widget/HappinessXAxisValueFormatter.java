package com.zenvilor.stats.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Maps an axis value to the date and week strings at the matching list index. The value is
 * truncated toward zero, so 2.5 reads index 2.
 */
public class HappinessXAxisValueFormatter extends ValueFormatter {
    final List<String> dates;
    final List<String> weeks;
    final int dateTextColor;
    final int weekTextColor;

    /**
     * Initializes {@code HappinessXAxisValueFormatter}
     *
     * @param dateTextColor color of text dates
     * @param dates         list of dates, one for each cell
     * @param weekTextColor color of text weeks
     * @param weeks         list of weeks, one for each cell
     */
    public HappinessXAxisValueFormatter(int dateTextColor, List<String> dates, int weekTextColor, List<String> weeks) {
        this.dates = dates;
        this.weeks = weeks;
        this.dateTextColor = dateTextColor;
        this.weekTextColor = weekTextColor;
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    public int getWeekTextColor() {
        return weekTextColor;
    }

    /**
     * An index outside the list, including a negative one, returns an empty string instead of
     * throwing.
     */
    public String getFormattedDate(float value, AxisBase axis) {
        int index = (int) value;

        try {
            return dates.get(index);
        } catch (IndexOutOfBoundsException ex) {//Just in case
            return "";
        }
    }

    public String getFormattedWeek(float value, AxisBase axis) {
        int index = (int) value;

        try {
            return weeks.get(index);
        } catch (IndexOutOfBoundsException ex) {//Just in case
            return "";
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // Always null. The renderer uses getFormattedDate and getFormattedWeek instead.
        return null;
    }
}
