/*
 * Formats a timestamp in seconds in the default time zone, compared with the current date.
 */
package net.velrotia.chaim.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message times for lists: the time today, "昨天" yesterday, the date otherwise.
 */
public class TimeUtil {

    /** timestamp in seconds; 0 gives an empty text. */
    public static String getTimeStr(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        // Seconds to milliseconds.
        then.setTimeInMillis(timestamp * 1000);
        Calendar now = Calendar.getInstance();
        Date date = then.getTime();
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            // Days are compared only within one calendar year: a message from 31 December seen on
            // 1 January gets the full date, not "昨天".
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            }
            if (days == 1) {
                return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            }
            // Earlier this year, or a future time in the same year where days is negative, gives
            // month, day and time.
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
