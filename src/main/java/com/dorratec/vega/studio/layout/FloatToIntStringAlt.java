/*
 * Kotlin callback that turns a boxed Float into the decimal string of its int cast.
 */
package com.dorratec.vega.studio.layout;

import kotlin.jvm.functions.Function1;

public final class FloatToIntStringAlt implements Function1 {
    public FloatToIntStringAlt() {
    }

    @Override
    public final Object invoke(Object f) {
        // The cast truncates toward zero, so 7.99f gives "7", -0.5f gives "0" and NaN gives "0".
        return String.valueOf((int) ((Float) f).floatValue());
    }

    public FloatToIntStringAlt(int i) {
    }
}
