/*
 * A three-way answer to whether something is supported: yes, still pending, or no. getEntries
 * returns a list built once from values().
 */
package com.dorratec.vega.data.device.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SupportState {
    SUPPORTED,
    PENDING,
    UNSUPPORTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SupportState> getEntries() {
        return $ENTRIES;
    }
}
