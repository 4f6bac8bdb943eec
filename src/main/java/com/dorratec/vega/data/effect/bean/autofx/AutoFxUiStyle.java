/*
 * Four UI styles: optional select, non-optional select, seek to a point and seek over a range.
 * Gson reads and writes them as the quoted digits "0" to "3", and getStyle gives the same number
 * as an int.
 */
package com.dorratec.vega.data.effect.bean.autofx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum AutoFxUiStyle {
    @SerializedName("0")
    OPTIONAL_SELECT(0),
    @SerializedName("1")
    NOT_OPTIONAL_SELECT(1),
    @SerializedName("2")
    SEEK_POINT(2),
    @SerializedName("3")
    SEEK_RANGE(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int style;

    AutoFxUiStyle(int style) {
        this.style = style;
    }

    @NotNull
    public static EnumEntries<AutoFxUiStyle> getEntries() {
        return $ENTRIES;
    }

    public final int getStyle() {
        return this.style;
    }
}
