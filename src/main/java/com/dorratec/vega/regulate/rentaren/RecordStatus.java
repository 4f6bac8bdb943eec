/*
 * Four record states with ordinals 0 to 3 in declaration order, INITIAL through COMPLETE;
 * getEntries returns one cached list.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordStatus {
    INITIAL,
    PAUSED,
    RECORDING,
    COMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @org.jetbrains.annotations.NotNull
    public static EnumEntries<RecordStatus> getEntries() {
        return $ENTRIES;
    }
}
