/*
 * Holds two static fields: FxLayoutViewModel's fully qualified class name as a string, and a field
 * typed as FxLayoutViewModel that starts out null.
 */
package com.dorratec.vega.controlcenter.program.layout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FxLayoutViewModelCache {
    public static String viewModelClassName = "com.dorratec.vega.controlcenter.program.layout.FxLayoutViewModel";

    @KeepFieldType
    public static FxLayoutViewModel viewModel;
}
