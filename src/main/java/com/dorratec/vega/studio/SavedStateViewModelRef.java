package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Keeps the view model type and the class name used as its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class SavedStateViewModelRef {
    public static String className;

    @dagger.internal.KeepFieldType
    public static StudioDetailViewModel instance;

    static {
        // Must match SavedStateViewModelHolder and StudioDetailViewModel's runtime name.
        className = "com.dorratec.vega.studio.s0";
        instance = null;
    }
}
