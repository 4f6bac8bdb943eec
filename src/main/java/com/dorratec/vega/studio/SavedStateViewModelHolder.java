package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Keeps the view model type and the class name used as its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class SavedStateViewModelHolder {
    public static String className;

    @dagger.internal.KeepFieldType
    public static StudioDetailViewModel instance;

    static {
        // Name of StudioDetailViewModel as the runtime knows it; it must match the real class name or the lookup
        // misses.
        className = "com.dorratec.vega.studio.s0";
        instance = null;
    }
}
