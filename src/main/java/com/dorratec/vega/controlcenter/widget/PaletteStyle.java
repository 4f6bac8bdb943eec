package com.dorratec.vega.controlcenter.widget;

import Dd.a_2;
import Dd.c_2;

import Kf.k_2;

public enum PaletteStyle {
    HSI,

    CCT,

    MIX;

    @k_2
    public static a_2<PaletteStyle> getEntries() {
        return entries;
    }

    /**
     * Built once from values() and kept in declaration order.
     */
    private static final a_2 entries = c_2.c(values());
}
