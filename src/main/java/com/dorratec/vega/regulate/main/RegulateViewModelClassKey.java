package com.dorratec.vega.regulate.main;

import internal.DaggerGenerated;
import internal.IdentifierNameString;
import internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegulateViewModelClassKey {
    @KeepFieldType
    public static RegulateViewModel viewModel;

    /**
     * Must stay equal to the string in RegulateViewModelKey, since both name the same class.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.main.RegulateViewModel";

}
