/*
 * Holds the splash view model's fully qualified class name as a string, alongside an injectable
 * static field of that view model type.
 */
package com.dorratec.vega;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import javax.inject.Inject;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModelKeyRegistry {
  @Inject
  public static SplashViewModel viewModel;

  public static String splashViewModelClassName = "com.dorratec.vega.SplashViewModel";
}
