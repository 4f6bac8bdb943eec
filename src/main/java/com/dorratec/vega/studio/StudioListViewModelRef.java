package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Keeps the view model type and the class name used as its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class StudioListViewModelRef {
    /**
     * Fully qualified name of StudioListViewModel, used as a lookup key; keep in step with the
     * class.
     */
    public static String className;

    @dagger.internal.KeepFieldType
    public static StudioListViewModel instance;

    static {
        // Same string as in StudioListViewModelRegistry; both must agree.
        className = "com.dorratec.vega.studio.StudioListViewModel";
        instance = null;
    }
}
