/*
 * Holds the main view model's fully qualified class name as a string, alongside an injectable
 * static field of that view model type.
 */
package com.dorratec.vega;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import javax.inject.Inject;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModelKeys {
  @Inject
  public static MainViewModel mainViewModel;

  public static String mainViewModelClassName = "com.dorratec.vega.MainViewModel";
}
