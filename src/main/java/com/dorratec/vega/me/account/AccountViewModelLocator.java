package com.dorratec.vega.me.account;

@Ec.e_2
@dagger.internal.IdentifierNameString
public final class AccountViewModelLocator {
  /**
   * Duplicates the registry's name string; both must change together.
   */
  public static String className = "com.dorratec.vega.me.account.j";

  @dagger.internal.KeepFieldType
  public static AccountSetViewModel viewModel;
}
