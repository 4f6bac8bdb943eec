/*
 * Casts its input to Float and returns AutoFxFragment.formatPercent of it; a non-Float input
 * throws ClassCastException.
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class PercentLabelMapper implements Function1 {
    public PercentLabelMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return AutoFxFragment.formatPercent((Float) it);
    }

    public PercentLabelMapper(int i) {
    }
}
