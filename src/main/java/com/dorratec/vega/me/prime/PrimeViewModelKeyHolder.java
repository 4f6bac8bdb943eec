/*
 * Holds the PrimeViewModel class name and a typed field so its lazy key resolves by name.
 */
package com.dorratec.vega.me.prime;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class PrimeViewModelKeyHolder {
  public static String viewModelClassName = "com.dorratec.vega.me.prime.PrimeViewModel";

  @dagger.internal.KeepFieldType
  public static PrimeViewModel viewModel;
}
