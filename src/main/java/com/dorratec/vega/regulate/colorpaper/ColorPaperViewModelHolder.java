package com.dorratec.vega.regulate.colorpaper;

import Ec.e_2;
import Ec.j_2;

@e_2
@j_2
public final class ColorPaperViewModelHolder {
    // Class name key of the view model binding.
    public static String viewModelClassName = "com.dorratec.vega.regulate.colorpaper.p";
    @Ec.m_2
    public static ColorPaperViewModel viewModel;
}
