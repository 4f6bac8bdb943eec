package com.dorratec.vega.controlcenter.program;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FxProgramViewModelMapKey {
    /**
     * Class name of the view model (map key of the view-model provider map); it must equal the view model's runtime name.
     */
    public static String className = "com.dorratec.vega.controlcenter.program.FxProgramViewModel";
}
