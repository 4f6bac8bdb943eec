package com.dorratec.vega.me.account;

@Ec.e_2
@Ec.j_2
public final class AccountSavedStateViewModelRegistry {
  /**
   * Same name string as the holder class; keep both in step.
   */
  public static String className = "com.dorratec.vega.me.account.w";

  @Ec.m_2
  public static AccountCodeViewModel viewModel;
}
