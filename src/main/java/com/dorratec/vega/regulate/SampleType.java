/*
 * Two-value enum, FULL at ordinal 0 and CENTER at ordinal 1. getEntries returns a list built once
 * from values() at class load.
 */
package com.dorratec.vega.regulate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SampleType {
    FULL,
    CENTER;
    private static final EnumEntries<SampleType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static EnumEntries<SampleType> getEntries() {
        return $ENTRIES;
    }
}
