package com.dorratec.vega.me.account;

@Ec.e_2
@Ec.j_2
public final class AccountViewModelRegistry {
  /**
   * Holds a name as a plain string, so nothing here loads or checks that class.
   */
  public static String className = "com.dorratec.vega.me.account.j";

  @Ec.m_2
  public static AccountSetViewModel viewModel;
}
