package com.dorratec.vega.regulate.main;

import internal.DaggerGenerated;
import internal.IdentifierNameString;
import internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegulateViewModelKey {
    @KeepFieldType
    public static RegulateViewModel viewModel;

    /**
     * Kept as a string so it survives renaming; it must match the view model's runtime class name.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.main.RegulateViewModel";

}
