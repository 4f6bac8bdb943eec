/*
 * Five orderings: positive, reverse, symmetry, parity and random. Gson maps each to its lower-case
 * @SerializedName string, so renaming a constant leaves the JSON form unchanged.
 */
package com.dorratec.vega.data.fxprogram.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum Order {
    @SerializedName("positive")
    POSITIVE,
    @SerializedName("reverse")
    REVERSE,
    @SerializedName("symmetry")
    SYMMETRY,
    @SerializedName("parity")
    PARITY,
    @SerializedName("random")
    RANDOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Order> getEntries() {
        return $ENTRIES;
    }
}
