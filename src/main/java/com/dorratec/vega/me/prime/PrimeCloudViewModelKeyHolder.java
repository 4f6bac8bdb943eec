package com.dorratec.vega.me.prime;

@Ec.e_2
@Ec.j_2
public final class PrimeCloudViewModelKeyHolder {
  public static String viewModelClassName = "com.dorratec.vega.me.prime.PrimeCloudViewModel";

  @Ec.m_2
  public static PrimeCloudViewModel viewModel;
}
