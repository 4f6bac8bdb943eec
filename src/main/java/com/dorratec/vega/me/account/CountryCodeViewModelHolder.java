package com.dorratec.vega.me.account;

@Ec.e_2
@dagger.internal.IdentifierNameString
public final class CountryCodeViewModelHolder {
  /**
   * Same name string as the registry class; keep the two in step when either changes.
   */
  public static String className = "com.dorratec.vega.me.account.H";

  @dagger.internal.KeepFieldType
  public static CountryCodeViewModel viewModel;
}
