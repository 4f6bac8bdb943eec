/*
 * Keeps a class-name string for shrinking tools to rewrite, and a typed
 * PresetOptionDialogUiViewModel field so the class is not removed.
 */
package com.dorratec.vega.preset.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PresetOptionViewModelMetadata {
  public static String viewModelClassName = "com.dorratec.vega.preset.all.I";

  @KeepFieldType
  public static PresetOptionDialogUiViewModel presetOptionViewModel;
}
