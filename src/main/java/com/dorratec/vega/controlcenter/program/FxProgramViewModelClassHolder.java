/*
 * Pairs a static field typed as FxProgramViewModel with a string holding that class's fully
 * qualified name, matching FxProgramViewModelKeyHolder.
 */
package com.dorratec.vega.controlcenter.program;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FxProgramViewModelClassHolder {

    @dagger.internal.KeepFieldType
    public static FxProgramViewModel viewModelInstance;
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.FxProgramViewModel";
}
