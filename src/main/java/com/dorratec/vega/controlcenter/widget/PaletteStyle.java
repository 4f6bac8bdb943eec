/*
 * Lists three palette styles, HSI, CCT and MIX, and exposes them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.dorratec.vega.controlcenter.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaletteStyle {
    HSI,

    CCT,

    MIX;

    @NotNull
    public static EnumEntries<PaletteStyle> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
