package com.dorratec.vega.me.account;

@Ec.e_2
@Ec.j_2
public final class CountryCodeViewModelHolder {
  /**
   * Same name string as the registry class; keep the two in step when either changes.
   */
  public static String className = "com.dorratec.vega.me.account.H";

  @Ec.m_2
  public static CountryCodeViewModel viewModel;
}
