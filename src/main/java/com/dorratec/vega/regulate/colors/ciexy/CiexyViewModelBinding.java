package com.dorratec.vega.regulate.colors.ciexy;

@Ec.e_2
@Ec.j_2
public final class CiexyViewModelBinding {
  /**
   * The name must match the run-time name of k_2.
   */
  public static String viewModelClassName = 
      "com.dorratec.vega.regulate.colors.ciexy.k";

  @Ec.m_2
  public static k_2 viewModel;
}
