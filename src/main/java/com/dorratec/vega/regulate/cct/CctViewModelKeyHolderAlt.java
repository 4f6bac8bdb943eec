/*
 * A second holder pairing the CctViewModel type with its class-name string, so that after
 * shrinking the lazy class key still resolves to the class.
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
public final class CctViewModelKeyHolderAlt {
  @KeepFieldType
  public static CctViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.regulate.cct.CctViewModel";
}
