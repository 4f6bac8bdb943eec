package com.dorratec.vega.regulate.rentaren;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RentaRenViewModelClassKey {
    @KeepFieldType
    public static RentaRenViewModel viewModel;

    /**
     * Must stay equal to the string in RentaRenViewModelKey, since both name the same class.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.rentaren.RentaRenViewModel";

}
