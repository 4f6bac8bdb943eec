/*
 * Static checks that compare a channel string with fixed values; a null channel gives false
 * because equals is called on the literal.
 */
package com.dorratec.common.util;

/**
 * 渠道号判断
 */

public final class ChannelUtils {

    public ChannelUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isGoogleChannel(String channel) {
        return "google".equals(channel);
    }

    public static boolean isYybChannel(String channel) {
        return "yyb".equals(channel);
    }
}
