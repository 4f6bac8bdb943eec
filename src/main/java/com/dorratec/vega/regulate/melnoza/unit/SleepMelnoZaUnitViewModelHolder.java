package com.dorratec.vega.regulate.melnoza.unit;

@Ec.e_2
@Ec.j_2
public final class SleepMelnoZaUnitViewModelHolder {

    @Ec.m_2
    public static MelnoZaUnitViewModel viewModel;
    /**
     * Same class name as in MelnoZaUnitViewModelHolder.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.melnoza.unit.i";
}
