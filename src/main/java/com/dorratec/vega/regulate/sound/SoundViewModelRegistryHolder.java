/*
 * Holds a static class-name string and a static SoundLightViewModel field that reads null until
 * something assigns it.
 */
package com.dorratec.vega.regulate.sound;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class SoundViewModelRegistryHolder {
    public static String viewModelClassName = "com.dorratec.vega.regulate.sound.K";

    @dagger.internal.KeepFieldType
    public static SoundLightViewModel viewModel;
}
