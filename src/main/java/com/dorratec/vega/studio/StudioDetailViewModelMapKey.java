package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StudioDetailViewModelMapKey {
    /**
     * Class name of the view model (map key of the view-model provider map); it must equal the view model's runtime name.
     */
    public static String className = "com.dorratec.vega.studio.StudioDetailViewModel";
}
