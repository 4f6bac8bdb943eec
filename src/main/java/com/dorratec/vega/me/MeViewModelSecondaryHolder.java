package com.dorratec.vega.me;

@Ec.e_2
@Ec.j_2
public final class MeViewModelSecondaryHolder {
  public static String viewModelClassName = "com.dorratec.vega.me.O";

  @Ec.m_2
  public static MeViewModel viewModel;
}
