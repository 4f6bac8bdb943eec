package com.dorratec.vega.regulate.rentaren;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum FocusMode {
    ALL,
    POINT;

    /**
     * Entries are built once from values(), so the order matches declaration order: ALL, then
     * POINT.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @nullability.NotNull
    public static EnumEntries<FocusMode> getEntries() {
        return $ENTRIES;
    }
}
