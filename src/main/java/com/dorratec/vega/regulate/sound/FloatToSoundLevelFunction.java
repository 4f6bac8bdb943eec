/*
 * Adapts a one-argument Kotlin function to SoundLightViewModel.toSoundLevel, casting the argument
 * to Float and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

public final class FloatToSoundLevelFunction implements kotlin.jvm.functions.Function1 {
    public FloatToSoundLevelFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundLightViewModel.toSoundLevel((Float) o);
    }

    public FloatToSoundLevelFunction(int i) {}
}
