/*
 * Holds a class-name string marked for shrinking tools to rewrite, and a typed
 * PresetOptionDialogUiViewModel field that keeps that class.
 */
package com.dorratec.vega.preset.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PresetOptionViewModelHolder {
  public static String viewModelClassName = "com.dorratec.vega.preset.all.I";

  @KeepFieldType
  public static PresetOptionDialogUiViewModel presetOptionViewModel;
}
