/*
 * Holds ColorPickerViewModel's fully qualified name as a string beside a static field of that
 * type, matching ColorPickerViewModelClassHolder.
 */
package com.dorratec.vega.regulate.colorpick;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ColorPickerViewModelKeyHolder {
  public static String viewModelClassName = "com.dorratec.vega.regulate.colorpick.ColorPickerViewModel";

  @KeepFieldType
  public static ColorPickerViewModel viewModel;
}
