package com.dorratec.vega.regulate.sound;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class SoundViewModelRegistry {
    /**
     * The class name string must stay in step with SoundLightViewModel's runtime name or lookups by name fail.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.sound.K";

    @dagger.internal.KeepFieldType
    public static SoundLightViewModel viewModel;
}
