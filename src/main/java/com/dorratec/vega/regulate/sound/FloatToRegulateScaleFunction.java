/*
 * Adapts a one-argument Kotlin function to SoundRegulateModel.toRegulateScale, casting the
 * argument to Float and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

public final class FloatToRegulateScaleFunction implements kotlin.jvm.functions.Function1 {
    public FloatToRegulateScaleFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundRegulateModel.toRegulateScale((Float) o);
    }

    public FloatToRegulateScaleFunction(int i) {}
}
