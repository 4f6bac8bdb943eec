package com.dorratec.vega.regulate.rentaren;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum RecordStatus {
    INITIAL,
    PAUSED,
    RECORDING,
    COMPLETE;

    /**
     * Entries are built once in declaration order, so INITIAL is index 0 and COMPLETE is index 3.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @nullability.NotNull
    public static EnumEntries<RecordStatus> getEntries() {
        return $ENTRIES;
    }
}
