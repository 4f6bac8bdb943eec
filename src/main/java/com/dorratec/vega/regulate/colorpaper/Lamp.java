/*
 * Two lamp kinds whose cct is copied from LEVEL1 of the matching film enum, Ctb for CTB and Cto
 * for CTO, when Lamp initialises; getEntries returns Kotlin's cached entries list.
 */
package com.dorratec.vega.regulate.colorpaper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.dorratec.vega.regulate.cctfilm.Ctb;
import com.dorratec.vega.regulate.cctfilm.Cto;

public enum Lamp {
    CTB(Ctb.LEVEL1.getCct()),
    CTO(Cto.LEVEL1.getCct());

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int cct;

    Lamp(int cct) {
        this.cct = cct;
    }

    @org.jetbrains.annotations.NotNull
    public static EnumEntries<Lamp> getEntries() {
        return $ENTRIES;
    }

    public final int getCct() {
        return this.cct;
    }
}
