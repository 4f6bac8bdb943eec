/*
 * Three modes, custom, specified and unrestricted. Gson reads and writes them by the lower-case
 * strings in @SerializedName rather than by constant name.
 */
package com.dorratec.vega.data.fxprogram.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum Mode {
    @SerializedName("custom")
    CUSTOM,
    @SerializedName("specified")
    SPECIFIED,
    @SerializedName("unrestricted")
    UNRESTRICTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Mode> getEntries() {
        return $ENTRIES;
    }
}
