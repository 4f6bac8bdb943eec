/*
 * Holds the same class name string and kept RgbViewModel field as RgbViewModelKeys, under another
 * class.
 */
package com.dorratec.vega.regulate.colors.rgb;

import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class RgbViewModelKeysAlias {
  public static String viewModelClassName = "com.dorratec.vega.regulate.colors.rgb.RgbViewModel";

  @KeepFieldType
  public static RgbViewModel viewModel;
}
