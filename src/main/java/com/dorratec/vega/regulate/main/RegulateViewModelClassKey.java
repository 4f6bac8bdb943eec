/*
 * Names RegulateViewModel both as a string and as a kept static field type, so a shrinker keeps
 * the two in step.
 */
package com.dorratec.vega.regulate.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegulateViewModelClassKey {
    @KeepFieldType
    public static RegulateViewModel viewModel;

    public static String viewModelClassName = "com.dorratec.vega.regulate.main.RegulateViewModel";

}
