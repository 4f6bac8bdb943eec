/*
 * Adapts a one-argument Kotlin function to SoundRegulateModel.regulateState, casting the argument
 * to LightParam and returning the result unchanged.
 */
package com.dorratec.vega.regulate.sound;

import app.effect.light.LightParam;

public final class RegulateStateFunction implements kotlin.jvm.functions.Function1 {
    public RegulateStateFunction() {}

    @Override
    public final Object invoke(Object o) {
        return SoundRegulateModel.regulateState((LightParam) o);
    }

    public RegulateStateFunction(int i) {}
}
