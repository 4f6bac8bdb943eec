package com.dorratec.vega.regulate.cctfilm;

@Ec.e_2
@Ec.j_2
public final class CctFilmViewModelHolder {
    @Ec.m_2
    public static CctFilmViewModel viewModel;
    /**
     * Class name kept as a plain string, separate from the referenced type.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.cctfilm.h";
}
