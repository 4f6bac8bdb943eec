/*
 * Holds a class name string beside a static CountryCodeViewModel field, both tagged with Dagger
 * keep annotations.
 */
package com.dorratec.vega.me.account;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CountryCodeViewModelRegistry {
  public static String className = "com.dorratec.vega.me.account.H";

  @dagger.internal.KeepFieldType
  public static CountryCodeViewModel viewModel;
}
