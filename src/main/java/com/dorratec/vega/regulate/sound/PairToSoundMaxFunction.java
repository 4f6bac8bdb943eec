/*
 * Passes a Kotlin Pair to SoundLightViewModel.applySoundMax, then always returns 20.0 as a boxed
 * Float, whatever that call did.
 */
package com.dorratec.vega.regulate.sound;

import kotlin.Pair;

public final class PairToSoundMaxFunction implements kotlin.jvm.functions.Function1 {
    public PairToSoundMaxFunction() {}

    @Override
    public final Object invoke(Object o) {
        SoundLightViewModel.applySoundMax((Pair) o);
        return 20.0F;
    }

    public PairToSoundMaxFunction(int i) {}
}
