package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Keeps the view model type and the class name used as its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class StudioListViewModelRegistry {
    /**
     * Fully qualified name of StudioListViewModel; it must change if the class is renamed or
     * moved.
     */
    public static String className;

    @dagger.internal.KeepFieldType
    public static StudioListViewModel instance;

    static {
        // Plain string rather than a class reference, so lookup by name does not need the class
        // loaded.
        className = "com.dorratec.vega.studio.StudioListViewModel";
        instance = null;
    }
}
