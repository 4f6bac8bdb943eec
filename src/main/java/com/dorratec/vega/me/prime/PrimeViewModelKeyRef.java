package com.dorratec.vega.me.prime;

@Ec.e_2
@Ec.j_2
public final class PrimeViewModelKeyRef {
  public static String viewModelClassName = "com.dorratec.vega.me.prime.PrimeViewModel";

  @Ec.m_2
  public static PrimeViewModel viewModel;
}
