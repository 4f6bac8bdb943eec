/*
 * Same content as HsiViewModelBinding: HsiViewModel's class-name string and a field of that type,
 * unassigned in this file.
 */
package com.dorratec.vega.regulate.colors.hsi;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class HsiViewModelHolder {
  public static String viewModelClassName = 
      "com.dorratec.vega.regulate.colors.hsi.HsiViewModel";

  @dagger.internal.KeepFieldType
  public static HsiViewModel viewModel;
}
