/*
 * Two color modes, CCT and HSI, with getEntries exposing a Kotlin EnumEntries list that is built
 * once from values() at class load.
 */
package com.dorratec.light_effect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ColorMode {
    CCT,
    HSI;


    @NotNull
    public static EnumEntries<ColorMode> getEntries() {
        return entries;
    }

    private static final EnumEntries<ColorMode> entries = EnumEntriesKt.enumEntries(values());
}
