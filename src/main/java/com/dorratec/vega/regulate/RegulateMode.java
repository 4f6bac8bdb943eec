/*
 * Enumerates eighteen modes that have no fields, so ordinal() runs from 0 for NONE to 17 for
 * COLORING_HUE. getEntries returns one list built from values() when the class loads.
 */
package com.dorratec.vega.regulate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RegulateMode {
    NONE,
    CCT,
    CCT_FILM,
    CCT_PAIR,
    COLOR_HSI,
    COLOR_RGB,
    COLOR_CIEXY,
    GEL,
    COLOR_PICK,
    AUTO_FX,
    MANUAL_FX,
    FX_PAIR_RECORD,
    FX_PAIR_LIVE,
    SOUND_FX,
    DYN_DIM,
    LIGHTNESS_GROUP,
    COLORING_CCT,
    COLORING_HUE;
    private static final EnumEntries<RegulateMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static EnumEntries<RegulateMode> getEntries() {
        return $ENTRIES;
    }
}
