/*
 * Four pass orders: sequence, reverse, reciprocating and random. Gson maps each to its lower-case
 * @SerializedName string, and getValue returns the same text.
 */
package com.dorratec.vega.data.effect.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum PassMode {
    @SerializedName("sequence")
    SEQUENCE("sequence"),
    @SerializedName("reverse")
    REVERSE("reverse"),
    @SerializedName("reciprocating")
    RECIPROCATING("reciprocating"),
    @SerializedName("random")
    RANDOM("random");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    PassMode(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<PassMode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the declaration position, so SEQUENCE is 0 and RANDOM is 3. Reordering or inserting
     * constants changes these numbers.
     */
    public final int getNum() {
        return ordinal();
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
