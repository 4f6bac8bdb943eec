/*
 * Turns a Float into the text of its integer part, truncating toward zero, so 2.9 gives "2" and
 * -2.9 gives "-2".
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class FloatToStringMapper implements Function1 {
    public FloatToStringMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return String.valueOf((int) ((Float) it).floatValue());
    }

    public FloatToStringMapper(int i) {
    }
}
