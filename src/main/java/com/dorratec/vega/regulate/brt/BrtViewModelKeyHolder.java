package com.dorratec.vega.regulate.brt;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the d_2 type and its class name so shrinking keeps the lazy class key matching the class.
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
  public static d_2 viewModel;

  // Must match the runtime name of d_2, or the lazy key lookup fails.
  public static String viewModelClassName = "com.dorratec.vega.regulate.brt.d";
}
