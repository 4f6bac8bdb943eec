/*
 * Two focus modes, ALL and POINT, with ordinals 0 and 1; getEntries returns one cached entries
 * list.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FocusMode {
    ALL,
    POINT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @org.jetbrains.annotations.NotNull
    public static EnumEntries<FocusMode> getEntries() {
        return $ENTRIES;
    }
}
