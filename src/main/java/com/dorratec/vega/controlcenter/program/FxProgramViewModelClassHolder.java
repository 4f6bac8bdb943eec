package com.dorratec.vega.controlcenter.program;

import Ec.e_2;
import Ec.j_2;

/**
 * Same content as FxProgramViewModelKeyHolder; both must keep the same class name string.
 */
@e_2
@j_2
public final class FxProgramViewModelClassHolder {

    @Ec.m_2
    public static FxProgramViewModel viewModelInstance;
    /**
     * Must match FxProgramViewModel's fully qualified name.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.FxProgramViewModel";
}
