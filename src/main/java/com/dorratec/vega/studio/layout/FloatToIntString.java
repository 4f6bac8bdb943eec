/*
 * Kotlin callback that turns a boxed Float into the decimal string of its int cast.
 */
package com.dorratec.vega.studio.layout;

import kotlin.jvm.functions.Function1;

public final class FloatToIntString implements Function1 {
    public FloatToIntString() {
    }

    @Override
    public final Object invoke(Object f) {
        // The cast truncates toward zero, so 3.9f gives "3", -2.7f gives "-2" and NaN gives "0".
        return String.valueOf((int) ((Float) f).floatValue());
    }

    public FloatToIntString(int i) {
    }
}
