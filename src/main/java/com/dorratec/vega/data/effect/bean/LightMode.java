/*
 * Selects a light mode, cct or hsi. Gson maps each constant to and from the lower-case string in
 * its @SerializedName, and getValue returns that same string, so the wire name is also available
 * outside Gson.
 */
package com.dorratec.vega.data.effect.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum LightMode {
    @SerializedName("cct")
    CCT("cct"),
    @SerializedName("hsi")
    HSI("hsi");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    LightMode(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<LightMode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
