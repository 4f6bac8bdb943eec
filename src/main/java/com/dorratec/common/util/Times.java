package com.dorratec.common.util;

/**
 * TimeUtil's local date of a backend time, under the name PrimeInfo calls.
 */
public final class Times {
    private Times() {
    }

    public static String getTimeZoneDescribe(String time) {
        return TimeUtil.getTimeZoneDescribe(time);
    }
}
