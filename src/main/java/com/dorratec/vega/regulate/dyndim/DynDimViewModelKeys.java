/*
 * Keeps DynDimViewModel's fully qualified name as a string beside a field of that type marked
 * KeepFieldType.
 */
package com.dorratec.vega.regulate.dyndim;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class DynDimViewModelKeys {
  public static String viewModelClassName = "com.dorratec.vega.regulate.dyndim.DynDimViewModel";

  @dagger.internal.KeepFieldType
  public static DynDimViewModel viewModel;
}
