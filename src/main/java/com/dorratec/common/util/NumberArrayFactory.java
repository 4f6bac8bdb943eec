/*
 * IntFunction that returns a new Number array of the requested length, the generator shape
 * Stream.toArray takes; a negative size throws.
 */
package com.dorratec.common.util;

import java.util.function.IntFunction;

public final class NumberArrayFactory implements IntFunction {
    public NumberArrayFactory() {
    }

    @Override
    public final Object apply(int size) {
        return new Number[size];
    }

    public NumberArrayFactory(int i) {
    }
}
