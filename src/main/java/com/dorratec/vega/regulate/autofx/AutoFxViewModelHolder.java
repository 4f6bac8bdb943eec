/*
 * Holds a static AutoFxViewModel field, which starts null, alongside the view model's fully
 * qualified class name as a string.
 */
package com.dorratec.vega.regulate.autofx;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AutoFxViewModelHolder {
  @KeepFieldType
  public static AutoFxViewModel viewModel;

  public static String className = "com.dorratec.vega.regulate.autofx.AutoFxViewModel";
}
