/*
 * Holds a class-name string marked for shrinking tools to rewrite, and a typed AllPresetViewModel
 * field that keeps that class.
 */
package com.dorratec.vega.preset.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegulatedPresetViewModelHolder {
  public static String viewModelClassName = "com.dorratec.vega.preset.all.k";

  @KeepFieldType
  public static AllPresetViewModel regulatedPresetViewModel;
}
