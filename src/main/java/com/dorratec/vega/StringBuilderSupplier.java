/*
 * Supplies a new, empty StringBuilder for each container that the stream collect in
 * captureStackTrace needs.
 */
package com.dorratec.vega;

import java.util.function.Supplier;

public final class StringBuilderSupplier implements Supplier<StringBuilder> {
    public StringBuilderSupplier() {
    }

    public StringBuilderSupplier(int i) {
    }

    @Override
    public final StringBuilder get() {
        return new StringBuilder();
    }
}
