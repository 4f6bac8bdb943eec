package com.dorratec.vega.preset.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PresetDetailViewModelKey {
    /**
     * Class name of the view model (key of the view-model key set); it must equal the view model's runtime name.
     */
    public static String className = "com.dorratec.vega.preset.detail.PresetDetailViewModel";
}
