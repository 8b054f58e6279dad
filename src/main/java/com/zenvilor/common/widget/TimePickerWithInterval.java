/*
 * Replaces the labels of the platform picker's minute spinner with multiples of an interval, so
 * the spinner's value becomes a step index rather than a minute. The Safely methods convert
 * between minutes and indices when the interval is above 1 and the minute spinner is found;
 * otherwise they fall through to the plain TimePicker accessors. Changing the interval reads the
 * current minute first and writes it back after the spinner is rebuilt.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import org.threeten.bp.LocalTime;

import java.util.Locale;

/**
 * A spinner time picker whose minutes step by an interval (15 gives 00, 15, 30, 45). The *Safely
 * accessors read and write the time in real minutes whatever the step.
 */
public class TimePickerWithInterval extends TimePicker {
    private int minuteInterval = 1;

    public TimePickerWithInterval(Context context) {
        super(context);
    }

    public TimePickerWithInterval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimePickerWithInterval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMinuteInterval() {
        return minuteInterval;
    }

    public void setMinuteInterval(int minuteInterval) {
        // Read before the interval changes, since the conversion depends on the old interval.
        int minute = getMinuteSafely();
        this.minuteInterval = Math.max(1, minuteInterval);
        NumberPicker picker = minutePicker();
        if (picker != null) {
            // An interval that does not divide 60 drops the tail: 25 gives 2 steps, 00 and 25.
            int steps = 60 / this.minuteInterval;
            String[] values = new String[steps];
            for (int i = 0; i < steps; i++) {
                values[i] = String.format(Locale.getDefault(), "%02d", i * this.minuteInterval);
            }
            // Cleared first so the range can change while the old, possibly shorter label array is
            // no longer attached.
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(steps - 1);
            picker.setDisplayedValues(values);
        }
        setMinuteSafely(minute);
    }

    public int getHourSafely() {
        return getHour();
    }

    public void setHourSafely(int hour) {
        setHour(hour);
    }

    public int getMinuteSafely() {
        NumberPicker picker = minutePicker();
        if (picker != null && minuteInterval > 1) {
            // Converts an index to minutes: with interval 15, index 2 is minute 30.
            return picker.getValue() * minuteInterval;
        }
        return getMinute();
    }

    public void setMinuteSafely(int minute) {
        NumberPicker picker = minutePicker();
        if (picker != null && minuteInterval > 1) {
            // Rounds down to the step at or before the minute and caps at the last index: 40 with
            // interval 15 gives index 2, shown as 30.
            picker.setValue(Math.min(picker.getMaxValue(), minute / minuteInterval));
        } else {
            setMinute(minute);
        }
    }

    public void setTime(LocalTime time) {
        setHourSafely(time.getHour());
        setMinuteSafely(time.getMinute());
    }

    private NumberPicker minutePicker() {
        // Looks up the platform's own id for the minute spinner; id 0 means the name was not
        // found, and then every method uses the plain minute.
        int id = Resources.getSystem().getIdentifier("minute", "id", "android");
        return id == 0 ? null : findViewById(id);
    }
}
