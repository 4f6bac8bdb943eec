/*
 * Holds millisecond constants for seconds, minutes and hours and converts between them through
 * instance methods.
 */
package com.dorratec.common.util;

public class TimeUnits {
    public static final long MS_PER_SECOND = 1000;
    public static final long MS_PER_MINUTE = 1000 * 60;
    /**
     * 3,600,000 fits in an int, so computing the product in int before widening to long is exact.
     */
    public static final long MS_PER_HOUR = 1000 * 60 * 60;


    public long hoursToMillis(long hours) {
        return hours * MS_PER_HOUR;
    }


    public long minutesToMillis(long minutes) {
        return minutes * MS_PER_MINUTE;
    }

    public long secondsToMillis(long seconds) {
        return seconds * MS_PER_SECOND;
    }

    /**
     * Long division truncates, so 119,999 ms gives 1 minute.
     */
    public long millisToMinutes(long ms) {
        return ms / MS_PER_MINUTE;
    }

    public long millisToHours(long ms) {
        return ms / MS_PER_HOUR;
    }

    public long millisToSeconds(long ms) {
        return ms / MS_PER_SECOND;
    }
}
