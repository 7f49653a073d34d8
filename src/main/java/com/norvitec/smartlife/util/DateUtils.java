/*
 * Formats dates, calendars and timestamps with SimpleDateFormat patterns and parses date-time text
 * back. Every format overload funnels into format(String, Date), which turns a null date into an
 * empty string. Every timestamp passes through toMillis first, so second- and millisecond-based
 * values print alike. parse feeds hourOf, and both read the text in the device's default time
 * zone.
 */
package com.norvitec.smartlife.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to text and back. Date-times are "yyyy-MM-dd HH:mm"; timestamps below 10^12 are taken as
 * seconds, others as milliseconds.
 */
public class DateUtils {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FULL = "yyyy-MM-dd HH:mm:ss";

    public static String format(String pattern, Date date) {
        // A new formatter is built per call because SimpleDateFormat keeps mutable state;
        // Locale.CHINA fixes the locale whatever the device setting is.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(String pattern, long timestamp) {
        return format(pattern, new Date(toMillis(timestamp)));
    }

    public static String format(Date date) {
        return format(FULL, date);
    }

    public static String formatTimestamp(String pattern, long timestamp) {
        return format(pattern, timestamp);
    }

    public static String formatDateTime(Date date) {
        return format(DATE_TIME, date);
    }

    public static String formatTime(long timestamp) {
        return format(DATE_TIME, timestamp);
    }

    /** Parses a date-time ("yyyy-MM-dd HH:mm", or with seconds); null when it is not one. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        // FULL goes first because parse(String) need not consume the whole text: DATE_TIME alone
        // would accept a text with seconds and silently drop them, whereas FULL fails on a text
        // without seconds and falls through to DATE_TIME.
        for (String pattern : new String[]{FULL, DATE_TIME}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient, so out-of-range fields such as month 13 or hour 25 throw
                // ParseException instead of rolling into the next unit.
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** The hour of a date-time text; -1 when it is not one. */
    public static int hourOf(String text) {
        Date date = parse(text);
        if (date == null) {
            return -1;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.HOUR_OF_DAY);
    }

    /** Days of a month; month is 1 to 12. */
    public static int getDaysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's fields so only year, month and day 1 are set; month - 1
        // because Calendar months start at 0, e.g. (2024, 2) sets February and getActualMaximum
        // gives 29.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static long toMillis(long timestamp) {
        // For example, 1700000000 is below the threshold and becomes 1700000000000, while
        // 1700000000000 is kept as it is.
        return timestamp < 1_000_000_000_000L ? timestamp * 1000L : timestamp;
    }

    public static String format(String pattern, Calendar calendar) {
        // A null calendar prints as an empty string, the same as a null date.
        return calendar == null ? "" : format(pattern, calendar.getTime());
    }
}
