package com.dorratec.vega.regulate.colors.ciexy;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CiexyViewModelBinding {
  /**
   * The name must match the run-time name of k_2.
   */
  public static String viewModelClassName = 
      "com.dorratec.vega.regulate.colors.ciexy.k";

  @dagger.internal.KeepFieldType
  public static k_2 viewModel;
}
