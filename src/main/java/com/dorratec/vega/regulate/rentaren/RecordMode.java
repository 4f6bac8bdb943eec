/*
 * Two record modes, RECORD at ordinal 0 and LIVE at 1, exposed as an entries list built once.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordMode {
    RECORD,
    LIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @org.jetbrains.annotations.NotNull
    public static EnumEntries<RecordMode> getEntries() {
        return $ENTRIES;
    }
}
