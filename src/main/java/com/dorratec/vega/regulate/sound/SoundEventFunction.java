/*
 * Adapts a one-argument Kotlin function to SoundLightViewModel.onSoundEvent, casting the argument
 * to SoundFxParams and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

import sound.SoundFxParams;

public final class SoundEventFunction implements kotlin.jvm.functions.Function1 {
    public SoundEventFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundLightViewModel.onSoundEvent((SoundFxParams) o);
    }

    public SoundEventFunction(int i) {}
}
