package com.dorratec.vega.me.account;

@Ec.e_2
@dagger.internal.IdentifierNameString
public final class AccountSavedStateViewModelHolder {
  /**
   * Holds a name as a plain string, so nothing here loads or checks that class.
   */
  public static String className = "com.dorratec.vega.me.account.w";

  @dagger.internal.KeepFieldType
  public static AccountCodeViewModel viewModel;
}
