/*
 * Kotlin callback that turns a boxed Float into the decimal string of its int cast.
 */
package com.dorratec.vega.studio.layout;

import kotlin.jvm.functions.Function1;

public final class FloatToIntStringCopy implements Function1 {
    public FloatToIntStringCopy() {
    }

    @Override
    public final Object invoke(Object f) {
        // The cast truncates toward zero, so 12.6f gives "12", -1.2f gives "-1" and NaN gives "0".
        return String.valueOf((int) ((Float) f).floatValue());
    }

    public FloatToIntStringCopy(int i) {
    }
}
