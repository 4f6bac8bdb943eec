package com.dorratec.vega.me.prime;

@Ec.e_2
@Ec.j_2
public final class PrimeBenefitsViewModelKeyHolder {
  public static String viewModelClassName = "com.dorratec.vega.me.prime.PrimeBenefitsViewModel";

  @Ec.m_2
  public static PrimeBenefitsViewModel viewModel;
}
