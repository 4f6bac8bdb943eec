package com.dorratec.vega.data.fxprogram.bean;

import Dd.EnumEntries;
import Dd.EnumEntriesKt;

import Kf.NotNull;

import y9.SerializedName;

/**
 * Orders for a program. The JSON names are lowercase and must stay fixed for stored data.
 */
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

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Order> getEntries() {
        return $ENTRIES;
    }
}
