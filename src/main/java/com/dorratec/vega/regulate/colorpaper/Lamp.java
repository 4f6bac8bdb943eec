package com.dorratec.vega.regulate.colorpaper;

import Dd.a_2;
import Dd.c_2;

import com.dorratec.vega.regulate.cctfilm.Ctb;
import com.dorratec.vega.regulate.cctfilm.Cto;

/**
 * Each lamp takes its colour temperature from the first level of its filter type.
 */
public enum Lamp {
    CTB(Ctb.LEVEL1.getCct()),
    CTO(Cto.LEVEL1.getCct());

    /**
     * Built once from values(), so the entry order matches the declaration order.
     */
    private static final a_2 $ENTRIES = c_2.c(values());

    private final int cct;

    Lamp(int cct) {
        this.cct = cct;
    }

    @Kf.k_2
    public static a_2<Lamp> getEntries() {
        return $ENTRIES;
    }

    public final int getCct() {
        return this.cct;
    }
}
