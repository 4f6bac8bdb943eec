package com.dorratec.vega.controlcenter.program;

import Ec.e_2;
import Ec.j_2;

/**
 * Holds the view model class name as a string so the key can be looked up without loading the
 * class.
 */
@e_2
@j_2
public final class FxProgramViewModelKeyHolder {

    @Ec.m_2
    public static FxProgramViewModel viewModelInstance;
    /**
     * Must stay equal to FxProgramViewModel's fully qualified name, or the lookup by name finds
     * nothing.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.FxProgramViewModel";
}
