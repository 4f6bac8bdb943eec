package com.dorratec.vega;

import inject.DaggerGenerated;
import inject.IdentifierNameString;
import inject.Inject;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModelKeys {
  @Inject
  public static MainViewModel mainViewModel;

  public static String mainViewModelClassName = "com.dorratec.vega.MainViewModel";
}
