/*
 * Holds a static CctMatchViewModel field, which is null until assigned, plus that view model's
 * fully qualified class name as a string.
 */
package com.dorratec.vega.regulate.cctmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CctMatchViewModelRef {
    @KeepFieldType
    public static CctMatchViewModel viewModel;
    public static String viewModelClassName = "com.dorratec.vega.regulate.cctmatch.CctMatchViewModel";
}
