package net.velrotia.supplier.util;

/**
 * A length of time in milliseconds, split into whole hours and the minutes left over, as the
 * countdowns show it (5400000 ms is 1 hour and 30 minutes).
 */
public class TimeSpan {

    private final long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }

    public long getHourPart() {
        return millis / 3600000L;
    }

    public long getMinutePart() {
        return millis / 60000L % 60;
    }
}
