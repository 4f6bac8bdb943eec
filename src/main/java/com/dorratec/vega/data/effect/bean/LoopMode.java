/*
 * Says whether a loop runs once or always. Gson reads and writes each constant as the lower-case
 * string in its @SerializedName, which is also what getValue returns.
 */
package com.dorratec.vega.data.effect.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum LoopMode {
    @SerializedName("once")
    ONCE("once"),
    @SerializedName("always")
    ALWAYS("always");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    LoopMode(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<LoopMode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
