package com.dorratec.vega.controlcenter.program.layout;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

@e_2
@j_2
public final class FxLayoutViewModelRef {
    /**
     * Kept as a plain string; it must match the view model's runtime class name.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.layout.y";

    @m_2
    public static FxLayoutViewModel viewModel;
}
