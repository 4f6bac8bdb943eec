/*
 * Holds the PrimeBenefitsViewModel class name and a typed field so the lazy class key can resolve
 * it by name.
 */
package com.dorratec.vega.me.prime;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class PrimeBenefitsViewModelKeyHolder {
  public static String viewModelClassName = "com.dorratec.vega.me.prime.PrimeBenefitsViewModel";

  @dagger.internal.KeepFieldType
  public static PrimeBenefitsViewModel viewModel;
}
