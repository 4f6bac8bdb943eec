/*
 * Casts its input to Float and returns AutoFxFragment.formatKelvin of it; a non-Float input throws
 * ClassCastException.
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class KelvinLabelMapper implements Function1 {
    public KelvinLabelMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return AutoFxFragment.formatKelvin((Float) it);
    }

    public KelvinLabelMapper(int i) {
    }
}
