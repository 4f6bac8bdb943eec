package com.dorratec.vega.regulate.main;

import enums.EnumEntries;
import enums.EnumEntriesKt;

import nullability.NotNull;

public enum ColorTab {
    TAB_HSI,
    TAB_RGB,
    TAB_CIEXY;

    /**
     * Entries follow declaration order: HSI, RGB, then CIEXY.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ColorTab> getEntries() {
        return $ENTRIES;
    }
}
