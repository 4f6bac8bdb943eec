package com.dorratec.vega.regulate.colors.hsi;

import Ec.e_2;

@e_2
@Ec.j_2
public final class HsiViewModelHolder {
  /**
   * Must stay equal to the fully qualified name of HsiViewModel.
   */
  public static String viewModelClassName = 
      "com.dorratec.vega.regulate.colors.hsi.HsiViewModel";

  @Ec.m_2
  public static HsiViewModel viewModel;
}
