package com.dorratec.vega.me.account;

@Ec.e_2
@Ec.j_2
public final class AccountSavedStateViewModelHolder {
  /**
   * Holds a name as a plain string, so nothing here loads or checks that class.
   */
  public static String className = "com.dorratec.vega.me.account.w";

  @Ec.m_2
  public static AccountCodeViewModel viewModel;
}
