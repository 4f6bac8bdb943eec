package com.dorratec.vega.me.account;

@Ec.e_2
@Ec.j_2
public final class CountryCodeViewModelRegistry {
  /**
   * Duplicates the holder's name string; both must change together.
   */
  public static String className = "com.dorratec.vega.me.account.H";

  @Ec.m_2
  public static CountryCodeViewModel viewModel;
}
