package com.norrivik.client.hrcabsemployee.my_library;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates travel as "yyyy-MM-dd" (the date pickers build "yyyy-M-d") and show as "dd-MM-yyyy".
 */
public class DateFormatter {
    public static final DateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    static {
        displayDateFormat.setLenient(false);
    }
    private static final String SERVER_PATTERN = "yyyy-MM-dd";

    /**
     * The server or picker form in display form; null gives "", and text that is no such date is
     * returned as it is.
     */
    public static String formatDate(String date) {
        if (date == null) return "";
        try {
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-M-d", Locale.US);
            serverFormat.setLenient(false);
            return displayDateFormat.format(serverFormat.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String format(String date) {
        return formatDate(date);
    }

    /** A display-form date in the server's form; text that is no such date is returned as it is. */
    public static String toServerDate(String displayDate) {
        if (displayDate == null) return "";
        try {
            return new SimpleDateFormat(SERVER_PATTERN, Locale.US).format(displayDateFormat.parse(displayDate));
        } catch (ParseException e) {
            return displayDate;
        }
    }
}
