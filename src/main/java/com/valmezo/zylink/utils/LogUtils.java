package com.valmezo.zylink.utils;

/**
 * Formatting for the SDK's log lines.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /** The bytes as space-separated two-digit hex, e.g. "0A FF 01"; "null" for null. */
    public static String ArrayToString(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(data.length * 3);
        for (byte b : data) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
