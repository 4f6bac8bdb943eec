/*
 * Keeps PresetDialogViewModel's class name as a string marked for shrinking tools to rewrite,
 * along with a typed field that keeps the class.
 */
package com.dorratec.vega.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PresetDialogViewModelHolder {
  public static String viewModelClassName = "com.dorratec.vega.preset.PresetDialogViewModel";

  @KeepFieldType
  public static PresetDialogViewModel viewModel;
}
