/*
 * Adapts a one-argument Kotlin function to SoundRegulateModel.regulateGain, casting the argument
 * to LightParam and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

import app.effect.light.LightParam;

public final class RegulateGainFunction implements kotlin.jvm.functions.Function1 {
    public RegulateGainFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundRegulateModel.regulateGain((LightParam) o);
    }

    public RegulateGainFunction(int i) {}
}
