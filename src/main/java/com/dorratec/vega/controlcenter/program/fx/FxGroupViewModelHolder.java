package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** Keeps the FxGroupViewModel type and its class name for the map key. */
@DaggerGenerated
@IdentifierNameString
public final class FxGroupViewModelHolder {
    /**
     * Holds the fully qualified class name used as the map key; it must match the view model
     * class.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.FxGroupViewModel";

    @KeepFieldType
    public static FxGroupViewModel viewModel;
}
