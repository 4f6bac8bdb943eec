package com.dorratec.vega.regulate.colors.ciexy;

@Ec.e_2
@Ec.j_2
public final class CiexyViewModelHolder {
  /**
   * The name points at class k, so it must match the name k_2 has at run time.
   */
  public static String viewModelClassName = 
      "com.dorratec.vega.regulate.colors.ciexy.k";

  @Ec.m_2
  public static k_2 viewModel;
}
