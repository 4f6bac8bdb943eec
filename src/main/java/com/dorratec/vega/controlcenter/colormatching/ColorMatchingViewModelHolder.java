/*
 * Holds ColorMatchingViewModel's fully qualified class name as a string, next to a static field
 * typed with that class.
 */
package com.dorratec.vega.controlcenter.colormatching;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ColorMatchingViewModelHolder {
   public static String viewModelClassName = "com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel";
   @KeepFieldType
   public static ColorMatchingViewModel viewModel;
}
