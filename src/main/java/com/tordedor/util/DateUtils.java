package com.tordedor.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the older screens. The shared formats are used on the main thread only.
 */
public class DateUtils {

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dayMonthTimeFormat = new SimpleDateFormat("dd.MM HH:mm", Locale.getDefault());

    /** The birth date as the user sees it, e.g. "31.12.1990". */
    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /** The birth date as the server takes it, e.g. "1990-12-31". */
    public static String formatIsoDate(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** An event's start as day, month and time; null gives "". */
    public static String formatTime(Date date) {
        return date == null ? "" : dayMonthTimeFormat.format(date);
    }
}
