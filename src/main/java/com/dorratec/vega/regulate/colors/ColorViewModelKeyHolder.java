/*
 * Holds ColorViewModel's fully qualified name as a string with a static field of that type, like
 * ColorViewModelClassHolder.
 */
package com.dorratec.vega.regulate.colors;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ColorViewModelKeyHolder {
  public static String viewModelClassName = "com.dorratec.vega.regulate.colors.ColorViewModel";

  @KeepFieldType
  public static ColorViewModel viewModel;
}
