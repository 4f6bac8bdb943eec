/*
 * Pairs ColorPickerViewModel's fully qualified name, held as a string, with a static field of that
 * type so both refer to the same class.
 */
package com.dorratec.vega.regulate.colorpick;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ColorPickerViewModelClassHolder {
  public static String viewModelClassName = "com.dorratec.vega.regulate.colorpick.ColorPickerViewModel";

  @KeepFieldType
  public static ColorPickerViewModel viewModel;
}
