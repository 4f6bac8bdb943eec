package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

/** Keeps the FxUnitViewModel type and its class name for the map key. */
@e_2
@j_2
public final class FxProgramViewModelHolder {
    /**
     * Key name recorded for FxUnitViewModel; Hilt looks the model up by this string.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.h0";

    @m_2
    public static FxUnitViewModel viewModel;
}
