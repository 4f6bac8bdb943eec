package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

/**
 * Holds N_2's class name as a string so the key can be looked up without loading the class.
 */
@e_2
@j_2
public final class FxAxisViewModelKeyHolder {
    @m_2
    public static N_2 viewModelInstance;
    /**
     * Must stay equal to N_2's fully qualified name, or the lookup by name fails.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.N";
}
