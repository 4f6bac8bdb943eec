package com.dorratec.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time of ISO 8601 times in this device's time zone.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * The date and time (yyyy.MM.dd HH:mm) in this device's time zone; empty when the text is no
     * ISO 8601 time.
     */
    public static String getTimeZoneDescribeDetail(String isoTime) {
        long millis = TimeUtil.toMillis(isoTime);
        return millis == 0L ? "" : new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
