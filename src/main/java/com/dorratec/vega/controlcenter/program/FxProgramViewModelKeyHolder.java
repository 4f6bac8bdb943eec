/*
 * Holds a static field typed as FxProgramViewModel and a string with its fully qualified name, the
 * same pair FxProgramViewModelClassHolder carries.
 */
package com.dorratec.vega.controlcenter.program;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FxProgramViewModelKeyHolder {

    @dagger.internal.KeepFieldType
    public static FxProgramViewModel viewModelInstance;
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.FxProgramViewModel";
}
