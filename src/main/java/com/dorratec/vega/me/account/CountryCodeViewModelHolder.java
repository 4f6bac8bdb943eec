/*
 * Static holder pairing a class name string with a CountryCodeViewModel field, both under Dagger
 * keep annotations.
 */
package com.dorratec.vega.me.account;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CountryCodeViewModelHolder {
  public static String className = "com.dorratec.vega.me.account.H";

  @dagger.internal.KeepFieldType
  public static CountryCodeViewModel viewModel;
}
