/*
 * Holds the string keys for app store channels as private constants reachable only through static
 * getters, one for Google and one for YYB.
 */
package com.dorratec.vega.data.prime.bean;

import org.jetbrains.annotations.NotNull;

/**
 * 应用商店渠道
 */
public final class AppStoreChannelKt {
    @NotNull
    private static final String GOOGLE = "google";
    @NotNull
    private static final String YYB = "yyb";

    @NotNull
    public static final String getGOOGLE() {
        return GOOGLE;
    }

    @NotNull
    public static final String getYYB() {
        return YYB;
    }
}
