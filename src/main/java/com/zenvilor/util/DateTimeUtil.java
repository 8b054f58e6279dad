package com.zenvilor.util;

import android.content.Context;
import android.text.format.DateUtils;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import java.util.Locale;

/**
 * Times and durations as text.
 */
public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /**
     * A duration as "m:ss", or "h:mm:ss" from an hour on.
     */
    public static String formatDurationMilliseconds(long milliseconds) {
        long seconds = Math.max(0, milliseconds) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    /**
     * How long ago (or until) the time is, as "5 minutes ago", "yesterday" and so on.
     */
    public static CharSequence getRelativeDateTime(Context context, ZonedDateTime dateTime) {
        long millis = dateTime.toInstant().toEpochMilli();
        return DateUtils.getRelativeDateTimeString(context, millis, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.WEEK_IN_MILLIS, 0);
    }

    /**
     * The same for an ISO-8601 date and time as the server writes it.
     */
    public static CharSequence getRelativeDateTime(Context context, String isoDateTime) {
        return getRelativeDateTime(context, ZonedDateTime.parse(isoDateTime));
    }

    /**
     * A time of day written "HH:mm" in the device locale's short form ("3:30 PM").
     */
    public static String formatLocalizedTime(String time24hour) {
        return LocalTime.parse(time24hour).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }
}
