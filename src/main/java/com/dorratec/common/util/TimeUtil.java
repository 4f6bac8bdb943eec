package com.dorratec.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The backend's times (ISO 8601 with an offset, "2026-12-12T19:00:00Z") as milliseconds and as
 * dates and times in this device's time zone.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** Milliseconds since the epoch, or 0 when the text is empty or not such a time. */
    public static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    private static String format(String time, String pattern) {
        long millis = toMillis(time);
        return millis <= 0L ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The local date of a time, "" when there is none. */
    public static String getTimeZoneDescribe(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** The local date and minute of a time, "" when there is none. */
    public static String getTimeZoneDescribeDetail(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** The local date of a deadline that is still ahead, "" when it has passed or there is none. */
    public static String getTimeZoneDeadline(Context context, String time) {
        return toMillis(time) > System.currentTimeMillis() ? getTimeZoneDescribe(time) : "";
    }
}
