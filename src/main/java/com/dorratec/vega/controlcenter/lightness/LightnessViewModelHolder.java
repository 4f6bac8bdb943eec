/*
 * Pairs the lightness view model's fully qualified class name, stored as a string, with a static
 * field of that type.
 */
package com.dorratec.vega.controlcenter.lightness;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LightnessViewModelHolder {
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.lightness.LightnessViewModel";
    @KeepFieldType
    public static LightnessViewModel viewModel;
}
