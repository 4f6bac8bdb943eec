/*
 * Holds the splash view model's fully qualified class name as a string, plus an injectable static
 * field typed as SplashViewModel.
 */
package com.dorratec.vega;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import javax.inject.Inject;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModelKeys {
  @Inject
  public static SplashViewModel splashViewModel;

  public static String splashViewModelClassName = "com.dorratec.vega.SplashViewModel";
}
