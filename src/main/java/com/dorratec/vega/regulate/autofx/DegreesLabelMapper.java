/*
 * Casts its input to Float and returns AutoFxFragment.formatDegrees of it; a non-Float input
 * throws ClassCastException.
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class DegreesLabelMapper implements Function1 {
    public DegreesLabelMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return AutoFxFragment.formatDegrees((Float) it);
    }

    public DegreesLabelMapper(int i) {
    }
}
