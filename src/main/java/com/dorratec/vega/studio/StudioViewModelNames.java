package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StudioViewModelNames {

    /**
     * Holds the fully qualified name of StudioViewModel as a string.
     */
    public static String className = "com.dorratec.vega.studio.C";

    @dagger.internal.KeepFieldType
    public static StudioViewModel studioViewModel;
}
