/*
 * Adapts a one-argument Kotlin function to SoundLightViewModel.presetToSoundCheck, casting the
 * argument to LightParam and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

import app.effect.light.LightParam;

public final class PresetToSoundCheckFunction implements kotlin.jvm.functions.Function1 {
    public PresetToSoundCheckFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundLightViewModel.presetToSoundCheck((LightParam) o);
    }

    public PresetToSoundCheckFunction(int i) {}
}
