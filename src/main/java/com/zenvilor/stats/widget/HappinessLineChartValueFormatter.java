/*
 * Supplies text for points on the happiness line chart. getLabel gives a localized "high point"
 * label only for entries whose attached HappinessEntryData has the flag set. getFormattedValue
 * renders every value as a whole number.
 */
package com.zenvilor.stats.widget;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zenvilor.happifyinc.R;

import java.util.Locale;

/**
 * Formatter that shows 'High point' label for point with stored flag
 */
public class HappinessLineChartValueFormatter extends ValueFormatter {

    /**
     * Used only to resolve the high point string resource.
     */
    private final Context context;

    public HappinessLineChartValueFormatter(Context context) {
        this.context = context;
    }

    /**
     * Not an override of the chart library. Callers invoke it directly. Entry data must be a
     * HappinessEntryData or null, since any other type throws ClassCastException. It returns null
     * for an entry without data or without the flag.
     */
    public String getLabel(float value, Entry entry, int dataSetIndex,
            ViewPortHandler viewPortHandler) {
        HappinessEntryData data = (HappinessEntryData) entry.getData();
        if (data != null && data.highPoint()) {
            return context.getString(R.string.stats_happiness_high_point);
        }
        return null;
    }

    @Override public String getFormattedValue(float value, Entry entry, int dataSetIndex,
            ViewPortHandler viewPortHandler) {
        // Rounds to no decimals with a US locale, so digits stay ASCII regardless of device
        // language. For example, 72.6 becomes "73" and 72.4 becomes "72".
        return String.format(Locale.US, "%.0f", value);
    }

}
