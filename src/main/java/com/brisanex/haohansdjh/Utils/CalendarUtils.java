/*
 * Holds the start-up year and month and two thin SimpleDateFormat wrappers. A new formatter is
 * built on every call, so no formatter instance is shared between threads.
 */
package com.brisanex.haohansdjh.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's calendar helper of the sign-in calendar: the year and month
 * (1 to 12) at start, parsing and formatting with a pattern.
 */
public class CalendarUtils {

    /**
     * Both constants are read once, when the class initialises, and keep that value for the life
     * of the process.
     */
    public static final int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
    public static final int CURRENT_MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;

    /** The date text reads as with pattern; unreadable text gives now. */
    public static Date parseDateWithPattern(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }
}
