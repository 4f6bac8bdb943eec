package com.dorratec.vega.regulate.rentaren;

import internal.DaggerGenerated;
import internal.IdentifierNameString;
import internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RentaRenViewModelKey {
    @KeepFieldType
    public static RentaRenViewModel viewModel;

    /**
     * Class name kept as a string so it survives renaming; it must equal the view model's runtime
     * name.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.rentaren.m";
}
