package com.dorratec.vega.regulate.colors.rgb;

import Ec.m_2;

@Ec.e_2
@Ec.j_2
public final class RgbViewModelKeysAlias {
  public static String viewModelClassName = "com.dorratec.vega.regulate.colors.rgb.RgbViewModel";

  @m_2
  public static RgbViewModel viewModel;
}
