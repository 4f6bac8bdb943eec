package com.dorratec.vega.regulate.brt;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Duplicate key holder; its class name string must stay identical to the other holder's.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "InjectUseCase",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrtViewModelKeyHolderAlt {
  @KeepFieldType
  public static BrtViewModel viewModel;

  // Must match the runtime name of BrtViewModel, or the lazy key lookup fails.
  public static String viewModelClassName = "com.dorratec.vega.regulate.brt.d";
}
