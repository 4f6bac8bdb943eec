/*
 * Pairs ColorViewModel's fully qualified name, held as a string, with a static field of that type
 * so both name the same class.
 */
package com.dorratec.vega.regulate.colors;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ColorViewModelClassHolder {
  public static String viewModelClassName = "com.dorratec.vega.regulate.colors.ColorViewModel";

  @KeepFieldType
  public static ColorViewModel viewModel;
}
