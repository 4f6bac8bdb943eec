package com.dorratec.vega.data.fxprogram.bean;

import Dd.EnumEntries;
import Dd.EnumEntriesKt;

import Kf.NotNull;

import y9.SerializedName;

/**
 * Program modes. Only the serialized names fix how they appear in stored data.
 */
public enum Mode {
    @SerializedName("custom")
    CUSTOM,
    @SerializedName("specified")
    SPECIFIED,
    @SerializedName("unrestricted")
    UNRESTRICTED;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Mode> getEntries() {
        return $ENTRIES;
    }
}
