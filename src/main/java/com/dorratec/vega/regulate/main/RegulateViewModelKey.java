/*
 * Pairs the RegulateViewModel class name string with a kept field of that type, so the name keeps
 * pointing at the real class.
 */
package com.dorratec.vega.regulate.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegulateViewModelKey {
    @KeepFieldType
    public static RegulateViewModel viewModel;

    public static String viewModelClassName = "com.dorratec.vega.regulate.main.RegulateViewModel";

}
