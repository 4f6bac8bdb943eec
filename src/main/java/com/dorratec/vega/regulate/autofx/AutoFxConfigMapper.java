/*
 * One-argument function that casts its input to AutoFxConfig and returns AutoFxUiRegistry.toBean
 * of it; any other type throws ClassCastException.
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig;

public final class AutoFxConfigMapper implements Function1 {
    public AutoFxConfigMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return AutoFxUiRegistry.toBean((AutoFxConfig) it);
    }

    public AutoFxConfigMapper(int i) {
    }
}
