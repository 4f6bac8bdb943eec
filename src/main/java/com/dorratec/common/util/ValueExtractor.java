/*
 * Function that casts each item to ItemData and returns its value field; the int constructor
 * ignores its argument.
 */
package com.dorratec.common.util;

import model.ItemData;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public ValueExtractor() {
    }

    @Override
    public final Object apply(Object item) {
        return ((ItemData) item).value;
    }

    public ValueExtractor(int i) {
    }
}
