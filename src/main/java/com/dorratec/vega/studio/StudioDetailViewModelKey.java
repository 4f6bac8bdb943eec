package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StudioDetailViewModelKey {
    /**
     * Class name of the view model (key of the view-model key set); it must equal the view model's runtime name.
     */
    public static String className = "com.dorratec.vega.studio.StudioDetailViewModel";
}
