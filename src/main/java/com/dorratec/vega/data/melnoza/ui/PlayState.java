/*
 * Four play states: waiting, playing, done and failed. getEntries returns a list built once from
 * values().
 */
package com.dorratec.vega.data.melnoza.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlayState {
    WAIT,
    PLAYING,
    DONE,
    FAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PlayState> getEntries() {
        return $ENTRIES;
    }
}
