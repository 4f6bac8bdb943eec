/*
 * Two kinds of effect unit, flash and continuous, which Gson maps to those lower-case strings.
 * isFlash and isContinuous each test identity against one constant, so exactly one of them is true
 * for any value.
 */
package com.dorratec.vega.data.fxprogram.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum FxUnitType {
    @SerializedName("flash")
    FLASH("flash"),
    @SerializedName("continuous")
    CONTINUOUS("continuous");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FxUnitType(String value) {}

    @NotNull
    public static EnumEntries<FxUnitType> getEntries() {
        return $ENTRIES;
    }

    public final boolean isContinuous() {
        return this == CONTINUOUS;
    }

    public final boolean isFlash() {
        return this == FLASH;
    }
}
