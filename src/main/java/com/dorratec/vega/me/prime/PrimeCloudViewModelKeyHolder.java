/*
 * Stores the PrimeCloudViewModel class name and a typed field so the lazy class key resolves by
 * name.
 */
package com.dorratec.vega.me.prime;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class PrimeCloudViewModelKeyHolder {
  public static String viewModelClassName = "com.dorratec.vega.me.prime.PrimeCloudViewModel";

  @dagger.internal.KeepFieldType
  public static PrimeCloudViewModel viewModel;
}
