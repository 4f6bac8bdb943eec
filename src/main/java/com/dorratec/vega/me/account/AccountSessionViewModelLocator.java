package com.dorratec.vega.me.account;

@Ec.e_2
@Ec.j_2
public final class AccountSessionViewModelLocator {
  /**
   * Duplicates the registry's name string; both must change together.
   */
  public static String className = "com.dorratec.vega.me.account.q";

  @Ec.m_2
  public static AccountViewModel viewModel;
}
