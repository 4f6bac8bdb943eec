/*
 * Adapts a one-argument Kotlin function to SoundRegulateModel.toRegulate, casting the argument to
 * Float and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

public final class FloatToRegulateFunction implements kotlin.jvm.functions.Function1 {
    public FloatToRegulateFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundRegulateModel.toRegulate((Float) o);
    }

    public FloatToRegulateFunction(int i) {}
}
