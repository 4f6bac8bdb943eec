/*
 * Stream combiner that appends the second builder's text to the first, joining partial results
 * when the collect in captureStackTrace is split.
 */
package com.dorratec.vega;

import java.util.function.BiConsumer;

public final class StringBuilderMerger implements BiConsumer<StringBuilder, StringBuilder> {
    public StringBuilderMerger() {
    }

    public StringBuilderMerger(int i) {
    }

    @Override
    public final void accept(StringBuilder stringBuilder, StringBuilder stringBuilder2) {
        stringBuilder.append(stringBuilder2);
    }
}
