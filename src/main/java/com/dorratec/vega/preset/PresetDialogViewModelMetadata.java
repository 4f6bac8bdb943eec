/*
 * Holds the view model's class-name string, which shrinking tools rewrite, and a typed
 * PresetDialogViewModel field that keeps that class alive.
 */
package com.dorratec.vega.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PresetDialogViewModelMetadata {
  public static String viewModelClassName = "com.dorratec.vega.preset.PresetDialogViewModel";

  @KeepFieldType
  public static PresetDialogViewModel presetDialogViewModel;
}
