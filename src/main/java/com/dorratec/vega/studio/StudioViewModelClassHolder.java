package com.dorratec.vega.studio;

import Ec.e_2;
import Ec.j_2;

@e_2
@j_2
public final class StudioViewModelClassHolder {

    @Ec.m_2
    public static C_2 studioViewModel;
    /**
     * Holds the fully qualified name of C_2 as a string.
     */
    public static String className = "com.dorratec.vega.studio.C";
}
