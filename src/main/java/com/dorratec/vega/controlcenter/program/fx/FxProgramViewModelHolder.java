package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** Keeps the FxUnitViewModel type and its class name for the map key. */
@DaggerGenerated
@IdentifierNameString
public final class FxProgramViewModelHolder {
    /**
     * Key name recorded for FxUnitViewModel; Hilt looks the model up by this string.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.FxUnitViewModel";

    @KeepFieldType
    public static FxUnitViewModel viewModel;
}
