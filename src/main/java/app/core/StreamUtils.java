/*
 * Turns a set into a sequential stream; CrashHandler uses it to walk its listeners.
 */
package app.core;

import java.util.Set;
import java.util.stream.Stream;

public final class StreamUtils {
    public static <T> Stream<T> streamOf(Set<T> values) {
        return values.stream();
    }
}
