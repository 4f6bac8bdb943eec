/*
 * Three states a network request can be in: loading, succeeded or failed. getEntries returns a
 * list built once from values().
 */
package com.dorratec.vega.data.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NetworkState {
    LOADING,
    SUCCESSFUL,
    FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NetworkState> getEntries() {
        return $ENTRIES;
    }
}
