package com.dorratec.vega.regulate.colors.ciexy;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CiexyViewModelHolder {
  /**
   * The name points at class k, so it must match the name CiexyViewModel has at run time.
   */
  public static String viewModelClassName = 
      "com.dorratec.vega.regulate.colors.ciexy.k";

  @dagger.internal.KeepFieldType
  public static CiexyViewModel viewModel;
}
