package com.dorratec.vega.controlcenter.colormatching;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

@e_2
@j_2
public final class ColorMatchingViewModelRegistry {
   public static String viewModelClassName = "com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel";
   @m_2
   public static ColorMatchingViewModel viewModel;
}
