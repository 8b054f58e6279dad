package com.zenvilor.stats.widget;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** The skill under each bar of the compare chart: its name and its icon, by bar index. */
public class SkillXAxisValueFormatter extends ValueFormatter {
    private final List<String> labels;
    private final List<Drawable> icons;

    public SkillXAxisValueFormatter(List<String> labels, List<Drawable> icons) {
        this.labels = labels;
        this.icons = icons;
    }

    public Drawable getIcon(float value) {
        int index = Math.round(value);
        return index >= 0 && index < icons.size() ? icons.get(index) : null;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
