/*
 * Returns the integer part of a Float as text, truncating toward zero, so 7.8 becomes "7" and NaN
 * becomes "0".
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class IntegerTextMapper implements Function1 {
    public IntegerTextMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return String.valueOf((int) ((Float) it).floatValue());
    }

    public IntegerTextMapper(int i) {
    }
}
