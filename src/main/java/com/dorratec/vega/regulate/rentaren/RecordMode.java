package com.dorratec.vega.regulate.rentaren;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum RecordMode {
    RECORD,
    LIVE;

    /**
     * Entries are built once from values(), so the order matches declaration order: RECORD, then
     * LIVE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @nullability.NotNull
    public static EnumEntries<RecordMode> getEntries() {
        return $ENTRIES;
    }
}
