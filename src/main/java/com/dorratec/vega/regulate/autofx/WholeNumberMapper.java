/*
 * Formats a Float as its truncated int value, so 12.6 gives "12". Values beyond int range clamp,
 * so 1e10 gives "2147483647".
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class WholeNumberMapper implements Function1 {
    public WholeNumberMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return String.valueOf((int) ((Float) it).floatValue());
    }

    public WholeNumberMapper(int i) {
    }
}
