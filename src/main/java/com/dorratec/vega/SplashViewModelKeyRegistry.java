package com.dorratec.vega;

import inject.DaggerGenerated;
import inject.IdentifierNameString;
import inject.Inject;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModelKeyRegistry {
  @Inject
  public static SplashViewModel viewModel;

  public static String splashViewModelClassName = "com.dorratec.vega.SplashViewModel";
}
