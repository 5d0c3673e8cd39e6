/*
 * Turns millisecond timestamps, given as numbers or numeric strings, into date texts in the device
 * time zone, returning an empty string for anything else.
 */
package net.velrotia.supplier.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's millisecond timestamps for display.
 */
public class DateUtil {

    /**
     * These shared formats are not what the methods below use; format builds a new
     * SimpleDateFormat on every call.
     */
    public static final SimpleDateFormat ALL_SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * A timestamp given as a number or a numeric string; anything else reads as absent.
     */
    private static Date toDate(Object time) {
        if (time instanceof Number) {
            return new Date(((Number) time).longValue());
        }
        try {
            // Parsing as a double accepts "1.5E12" and decimals, truncated to whole milliseconds;
            // null becomes "null" and fails, giving null.
            return new Date((long) Double.parseDouble(String.valueOf(time)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String format(String pattern, Object time) {
        Date date = toDate(time);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String toDateStr(Object time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String toDateStrNoSecond(Object time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String toDateStrSimple(Object time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * 年, 月 and 日 are plain pattern text, so 0 ms formats as 1970年01月01日 in UTC.
     */
    public static String toDataStrCharactor(Object time) {
        return format("yyyy年MM月dd日", time);
    }
}
