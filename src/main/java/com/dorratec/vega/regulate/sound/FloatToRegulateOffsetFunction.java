/*
 * Adapts a one-argument Kotlin function to SoundRegulateModel.toRegulateOffset, casting the
 * argument to Float and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

public final class FloatToRegulateOffsetFunction implements kotlin.jvm.functions.Function1 {
    public FloatToRegulateOffsetFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundRegulateModel.toRegulateOffset((Float) o);
    }

    public FloatToRegulateOffsetFunction(int i) {}
}
