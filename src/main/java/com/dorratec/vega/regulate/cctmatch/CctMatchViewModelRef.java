package com.dorratec.vega.regulate.cctmatch;

import Ec.e_2;
import Ec.m_2;

@e_2
@Ec.j_2
public final class CctMatchViewModelRef {
    @m_2
    public static CctMatchViewModel viewModel;
    /**
     * Class name kept as a plain string, separate from the referenced type.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.cctmatch.CctMatchViewModel";
}
