package com.dorratec.vega.regulate.rentaren;

import internal.DaggerGenerated;
import internal.IdentifierNameString;
import internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RentaRenViewModelClassKey {
    @KeepFieldType
    public static RentaRenViewModel viewModel;

    /**
     * Must stay equal to the string in RentaRenViewModelKey, since both name the same class.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.rentaren.m";

}
