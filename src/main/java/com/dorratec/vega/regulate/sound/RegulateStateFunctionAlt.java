/*
 * Adapts a one-argument Kotlin function to SoundRegulateModel.regulateStateAlt, casting the
 * argument to LightParam and returning the result unchanged, unlike regulateState.
 */
package com.dorratec.vega.regulate.sound;

import app.effect.light.LightParam;

public final class RegulateStateFunctionAlt implements kotlin.jvm.functions.Function1 {
    public RegulateStateFunctionAlt() {}

    @Override
    public final Object invoke(Object o) {
        return SoundRegulateModel.regulateStateAlt((LightParam) o);
    }

    public RegulateStateFunctionAlt(int i) {}
}
