/*
 * Wraps Collection.stream for any collection, returning a sequential stream.
 */
package com.dorratec.common.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class StreamUtils {
    public static <T> Stream<T> stream(Collection<T> collection) {
        return collection.stream();
    }
}
