package com.dorratec.vega.regulate.cctfilm;

public final class CctFilmTypes {
    @Kf.k_2
    public static final String ctbType = "CTB";
    @Kf.k_2
    public static final String ctoType = "CTO";
}
