package com.dorratec.vega;

import inject.DaggerGenerated;
import inject.IdentifierNameString;
import inject.Inject;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModelKeys {
  @Inject
  public static SplashViewModel splashViewModel;

  public static String splashViewModelClassName = "com.dorratec.vega.SplashViewModel";
}
