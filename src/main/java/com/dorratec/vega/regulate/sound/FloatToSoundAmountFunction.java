/*
 * Adapts a one-argument Kotlin function to SoundLightViewModel.toSoundAmount, casting the argument
 * to Float and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

public final class FloatToSoundAmountFunction implements kotlin.jvm.functions.Function1 {
    public FloatToSoundAmountFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundLightViewModel.toSoundAmount((Float) o);
    }

    public FloatToSoundAmountFunction(int i) {}
}
