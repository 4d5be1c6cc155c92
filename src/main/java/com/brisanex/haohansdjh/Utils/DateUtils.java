/*
 * Every formatting and parsing call gets a fresh SimpleDateFormat from format(), so no formatter
 * is shared between threads. Text timestamps are converted to milliseconds before any comparison.
 */
package com.brisanex.haohansdjh.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's date helper: formatting of millisecond timestamps, the current
 * time as text, and "is this timestamp still ahead" checks. Patterns come as the callers write them
 * ("YYYY-MM-dd HH:mm:ss"); the year letter is read as the calendar year.
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        // In SimpleDateFormat, 'Y' is the week year, which can differ from the calendar year in
        // the last days of December. The rewrite keeps year text correct there.
        return new SimpleDateFormat(pattern.replace('Y', 'y'), Locale.CHINA);
    }

    public static String formatTime(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time as text; null means now. */
    public static String toMillisString(String time) throws ParseException {
        if (time == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        // An unparseable time throws ParseException to the caller. Unlike the null case, it does
        // not fall back to now.
        return String.valueOf(format(DEFAULT_PATTERN).parse(time).getTime());
    }

    /**
     * True when target lies after base (null base means now). Both are timestamps as text, in
     * milliseconds when inMillis, else in seconds.
     */
    public static boolean isAfterTimestamp(String base, String target, boolean inMillis) {
        long unit = inMillis ? 1L : 1000L;
        // Seconds are scaled by 1000. For example, base "10" and target "12" with inMillis false
        // become 10000 and 12000, giving true; equal values give false. Non-numeric text throws
        // NumberFormatException, and a null target throws NullPointerException.
        long baseMillis = base == null ? System.currentTimeMillis() : Long.parseLong(base.trim()) * unit;
        long targetMillis = Long.parseLong(target.trim()) * unit;
        return targetMillis > baseMillis;
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /** The current month, 1 to 12. */
    public static String getCurrentMonth() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getCurrentTime(String pattern) {
        return format(pattern).format(new Date());
    }

    /** Hour of the day (0 to 23) of date; null means now. */
    public static String getHourString(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
    }

    /** The date days from today, as "MM-dd". */
    public static String getDateOffsetString(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so an offset past the month end gives
        // a date in the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format("MM-dd").format(calendar.getTime());
    }
}
