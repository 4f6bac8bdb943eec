package com.dorratec.vega.regulate.melnoza.unit;

@Ec.e_2
@Ec.j_2
public final class MelnoZaUnitViewModelHolder {

    @Ec.m_2
    public static MelnoZaUnitViewModel viewModel;
    /**
     * Class name string that names the view model type held here.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.melnoza.unit.i";
}
