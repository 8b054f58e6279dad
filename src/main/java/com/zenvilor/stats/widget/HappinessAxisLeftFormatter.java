package com.zenvilor.stats.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** Labels the score axis of the HCP chart with whole scores from 0 up; the padding below 0 gets none. */
public class HappinessAxisLeftFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    @Override
    public String getFormattedValue(float value) {
        return value < 0 ? "" : String.valueOf(Math.round(value));
    }
}
