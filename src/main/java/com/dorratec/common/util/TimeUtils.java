package com.dorratec.common.util;

/**
 * TimeUtil's local date and time of a backend time, under the name the message list calls.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String getTimeZoneDescribeDetail(String time) {
        return TimeUtil.getTimeZoneDescribeDetail(time);
    }
}
