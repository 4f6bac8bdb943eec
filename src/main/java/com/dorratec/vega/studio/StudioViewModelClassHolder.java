package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StudioViewModelClassHolder {

    @dagger.internal.KeepFieldType
    public static StudioViewModel studioViewModel;
    /**
     * Holds the fully qualified name of StudioViewModel as a string.
     */
    public static String className = "com.dorratec.vega.studio.C";
}
