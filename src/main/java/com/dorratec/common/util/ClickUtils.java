package com.dorratec.common.util;

import android.os.SystemClock;

/**
 * Drops a click that comes too soon after the last accepted one.
 */
public final class ClickUtils {

    private static long lastClickTime;

    private ClickUtils() {
    }

    /**
     * True when less than interval milliseconds passed since the last accepted click. A check in
     * the same instant is the same click (a click listener and the handler it calls both check).
     */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now > lastClickTime && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
