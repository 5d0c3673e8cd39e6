package net.velrotia.chaim.util;

import android.os.SystemClock;

/**
 * Lets a tap through only when the last one let through was at least a second ago.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClick = -MIN_INTERVAL;

    /** True when the tap may act; a second tap within a second returns false. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            return true;
        }
        return false;
    }
}
