package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** Keeps the FxGroupViewModel type and its class name for the map key. */
@DaggerGenerated
@IdentifierNameString
public final class FxGroupViewModelHolderAlt {
    /**
     * Same key name as in FxGroupViewModelHolder; both must stay equal to the class name.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.FxGroupViewModel";

    @KeepFieldType
    public static FxGroupViewModel viewModel;
}
