/*
 * Lists three color tabs in declaration order and exposes them through one Kotlin entries list
 * built once.
 */
package com.dorratec.vega.regulate.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ColorTab {
    TAB_HSI,
    TAB_RGB,
    TAB_CIEXY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ColorTab> getEntries() {
        return $ENTRIES;
    }
}
