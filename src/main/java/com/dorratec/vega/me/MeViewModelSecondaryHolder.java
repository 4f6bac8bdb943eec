/*
 * Holds a static class-name string and a static field typed as MeViewModel, both under Dagger's
 * generated markers.
 */
package com.dorratec.vega.me;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class MeViewModelSecondaryHolder {
  public static String viewModelClassName = "com.dorratec.vega.me.O";

  @dagger.internal.KeepFieldType
  public static MeViewModel viewModel;
}
