/*
 * Pairs RentaRenViewModel's class name string with a kept static field of that type, letting a
 * shrinker keep both consistent.
 */
package com.dorratec.vega.regulate.rentaren;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RentaRenViewModelKey {
    @KeepFieldType
    public static RentaRenViewModel viewModel;

    public static String viewModelClassName = "com.dorratec.vega.regulate.rentaren.RentaRenViewModel";
}
