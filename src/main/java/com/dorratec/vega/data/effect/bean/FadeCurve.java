/*
 * Names the fade curves: linear, exponential, logarithmic and "s". Gson reads and writes each
 * constant by the lower-case string in its @SerializedName, and getValue returns that same string,
 * so JSON and code that uses the value share one spelling.
 */
package com.dorratec.vega.data.effect.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum FadeCurve {
    @SerializedName("linear")
    LINEAR("linear"),
    @SerializedName("exponential")
    EXPONENTIAL("exponential"),
    @SerializedName("logarithmic")
    LOGARITHMIC("logarithmic"),
    @SerializedName("s")
    S("s");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    FadeCurve(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<FadeCurve> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
