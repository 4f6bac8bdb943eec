/*
 * Shared string constants for the two CCT film types, CTB and CTO.
 */
package com.dorratec.vega.regulate.cctfilm;

public final class CctFilmTypes {
    @org.jetbrains.annotations.NotNull
    public static final String ctbType = "CTB";
    @org.jetbrains.annotations.NotNull
    public static final String ctoType = "CTO";
}
