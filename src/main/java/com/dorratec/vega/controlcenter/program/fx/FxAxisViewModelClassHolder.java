package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

/**
 * Same content as FxAxisViewModelKeyHolder; both strings must name N_2.
 */
@e_2
@j_2
public final class FxAxisViewModelClassHolder {

    @m_2
    public static N_2 viewModelInstance;
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.N";
}
