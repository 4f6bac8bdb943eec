package com.dorratec.vega.me.account;

@Ec.e_2
@Ec.j_2
public final class AccountViewModelLocator {
  /**
   * Duplicates the registry's name string; both must change together.
   */
  public static String className = "com.dorratec.vega.me.account.j";

  @Ec.m_2
  public static AccountSetViewModel viewModel;
}
