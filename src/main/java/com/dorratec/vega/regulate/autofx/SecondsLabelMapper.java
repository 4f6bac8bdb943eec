/*
 * Casts its input to Float and returns AutoFxFragment.formatSeconds of it; a non-Float input
 * throws ClassCastException.
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class SecondsLabelMapper implements Function1 {
    public SecondsLabelMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return AutoFxFragment.formatSeconds((Float) it);
    }

    public SecondsLabelMapper(int i) {
    }
}
