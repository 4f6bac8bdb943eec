/*
 * Keeps the CctViewModel type and its class-name string side by side, so that after code shrinking
 * the lazy class key still matches the class.
 */
package com.dorratec.vega.regulate.cct;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "InjectUseCase",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CctViewModelKeyHolder {
  @KeepFieldType
  public static CctViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.regulate.cct.CctViewModel";
}
