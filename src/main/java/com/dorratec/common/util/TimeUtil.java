package com.dorratec.common.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ISO 8601 times with an offset, as the server sends them ("2021-03-30T21:18:32+08:00").
 */
public final class TimeUtil {
    static final String ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private TimeUtil() {
    }

    /**
     * The time in milliseconds since the epoch; 0 when the text is no ISO 8601 time.
     */
    public static long toMillis(String isoTime) {
        try {
            Date date = new SimpleDateFormat(ISO_PATTERN, Locale.US).parse(isoTime);
            return date == null ? 0L : date.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /**
     * The deadline in this device's time zone (date and time, 12- or 24-hour as the device is set);
     * empty when it has passed or is no ISO 8601 time.
     */
    public static String getTimeZoneDeadline(Context context, String isoTime) {
        long millis = toMillis(isoTime);
        if (millis <= System.currentTimeMillis()) {
            return "";
        }
        String pattern = DateFormat.is24HourFormat(context) ? "yyyy.MM.dd HH:mm" : "yyyy.MM.dd hh:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
