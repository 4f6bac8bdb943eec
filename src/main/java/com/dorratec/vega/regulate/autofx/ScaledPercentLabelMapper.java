/*
 * Casts its input to Float and returns AutoFxFragment.formatPercentScaled of it; a non-Float input
 * throws ClassCastException.
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class ScaledPercentLabelMapper implements Function1 {
    public ScaledPercentLabelMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return AutoFxFragment.formatPercentScaled((Float) it);
    }

    public ScaledPercentLabelMapper(int i) {
    }
}
