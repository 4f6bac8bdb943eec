/*
 * Passes a Kotlin Pair to SoundLightViewModel.applySoundHalf, then always returns 0.5 as a boxed
 * Float, whatever that call did.
 */
package com.dorratec.vega.regulate.sound;

import kotlin.Pair;

public final class PairToSoundHalfFunction implements kotlin.jvm.functions.Function1 {
    public PairToSoundHalfFunction() {}

    @Override
    public final Object invoke(Object o) {
        SoundLightViewModel.applySoundHalf((Pair) o);
        return 0.5F;
    }

    public PairToSoundHalfFunction(int i) {}
}
