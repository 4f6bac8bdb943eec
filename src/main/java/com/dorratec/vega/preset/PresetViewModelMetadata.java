/*
 * Holds a class-name string marked for shrinking tools to rewrite, and a typed CurPresetViewModel
 * field that keeps that class.
 */
package com.dorratec.vega.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PresetViewModelMetadata {
  public static String viewModelClassName = "com.dorratec.vega.preset.a";

  @KeepFieldType
  public static CurPresetViewModel presetViewModel;
}
