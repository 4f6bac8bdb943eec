package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds FxAxisViewModel's class name as a string so the key can be looked up without loading the class.
 */
@DaggerGenerated
@IdentifierNameString
public final class FxAxisViewModelKeyHolder {
    @KeepFieldType
    public static FxAxisViewModel viewModelInstance;
    /**
     * Must stay equal to FxAxisViewModel's fully qualified name, or the lookup by name fails.
     */
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.fx.N";
}
