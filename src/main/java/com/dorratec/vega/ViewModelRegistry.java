/*
 * Stores MainViewModel's qualified class name as a static string, plus a static field of type
 * MainViewModel marked KeepFieldType.
 */
package com.dorratec.vega;

import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class ViewModelRegistry {
  public static String mainViewModelClassName = "com.dorratec.vega.MainViewModel";

  @KeepFieldType
  public static MainViewModel mainViewModel;
}
