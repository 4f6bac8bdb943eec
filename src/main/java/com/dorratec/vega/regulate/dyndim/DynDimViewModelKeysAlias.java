package com.dorratec.vega.regulate.dyndim;

@Ec.e_2
@Ec.j_2
public final class DynDimViewModelKeysAlias {
  public static String viewModelClassName = "com.dorratec.vega.regulate.dyndim.DynDimViewModel";

  @Ec.m_2
  public static DynDimViewModel viewModel;
}
