package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

/** Keeps the FxGroupViewModel type and its class name for the map key. */
@e_2
@j_2
public final class FxGroupViewModelHolder {
    /**
     * Holds the fully qualified class name used as the map key; it must match the view model
     * class.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.FxGroupViewModel";

    @m_2
    public static FxGroupViewModel viewModel;
}
