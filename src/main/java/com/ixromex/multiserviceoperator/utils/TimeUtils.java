/*
 * Formats a timestamp given as text in seconds into a date string.
 */
package com.ixromex.multiserviceoperator.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting.
 */
public class TimeUtils {

    /**
     * Formats a Unix time in seconds, given as text (for example "1700000000"), with a
     * SimpleDateFormat pattern in the default time zone and locale. Text that is not a number is
     * returned as it is.
     */
    public static String getString(String timestampSeconds, String pattern) {
        long seconds;
        try {
            // Prefixing "" turns null into "null", which fails to parse and comes back as "null";
            // trim lets " 1700000000 " parse.
            seconds = Long.parseLong(("" + timestampSeconds).trim());
        } catch (NumberFormatException e) {
            return "" + timestampSeconds;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Seconds times 1000 gives the milliseconds Date expects; a new SimpleDateFormat on every
        // call means no instance of that non-thread-safe class is shared.
        return format.format(new Date(seconds * 1000L));
    }
}
