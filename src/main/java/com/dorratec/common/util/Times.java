package com.dorratec.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of ISO 8601 times in this device's time zone.
 */
public final class Times {
    private Times() {
    }

    /**
     * The date (yyyy.MM.dd) in this device's time zone; empty when the text is no ISO 8601 time.
     */
    public static String getTimeZoneDescribe(String isoTime) {
        long millis = TimeUtil.toMillis(isoTime);
        return millis == 0L ? "" : new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(millis));
    }
}
