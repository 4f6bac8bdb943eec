package com.dorratec.vega.regulate.brt;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the BrtViewModel type and its class name so shrinking keeps the lazy class key matching the class.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "InjectUseCase",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrtViewModelKeyHolder {
  @KeepFieldType
  public static BrtViewModel viewModel;

  // Must match the runtime name of BrtViewModel, or the lazy key lookup fails.
  public static String viewModelClassName = "com.dorratec.vega.regulate.brt.d";
}
