package com.dorratec.vega.regulate.sound;

import app.effect.light.LightParam;

public final class PresetToSoundFunction implements kotlin.jvm.functions.Function1 {
    public PresetToSoundFunction() {}

    @Override
    public final Object invoke(Object o) {
        // Casts the argument to LightParam and passes it to SoundLightViewModel.presetToSound.
        return SoundLightViewModel.presetToSound((LightParam) o);
    }

    public PresetToSoundFunction(int i) {}
}
