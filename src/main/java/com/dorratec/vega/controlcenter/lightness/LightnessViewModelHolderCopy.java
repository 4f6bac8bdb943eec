/*
 * Keeps the lightness view model's class name as a string next to a static field declared with the
 * same type.
 */
package com.dorratec.vega.controlcenter.lightness;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LightnessViewModelHolderCopy {
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.lightness.LightnessViewModel";
    @KeepFieldType
    public static LightnessViewModel viewModel;
}
