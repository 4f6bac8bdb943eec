/*
 * Three colour-space choices, BT709, A_GAMUT and DCI_P3; getEntries returns one list built once
 * from values(), in declaration order.
 */
package com.dorratec.sdk.device;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ColorSpace {
    BT709,
    A_GAMUT,
    DCI_P3;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ColorSpace> getEntries() {
        return $ENTRIES;
    }
}
