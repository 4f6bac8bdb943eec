package com.dorratec.vega.regulate.colors.ciexy;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CiexyViewModelBinding {
  /**
   * The name must match the run-time name of CiexyViewModel.
   */
  public static String viewModelClassName = 
      "com.dorratec.vega.regulate.colors.ciexy.k";

  @dagger.internal.KeepFieldType
  public static CiexyViewModel viewModel;
}
