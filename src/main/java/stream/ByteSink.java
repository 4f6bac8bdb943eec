/*
 * Sink contract: write takes an okio Buffer and a long count, plus a Timeout; flush and close
 * restate the Flushable and Closeable signatures.
 */
package stream;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Timeout;
import okio.Buffer;

public interface ByteSink extends Closeable, Flushable {
    @org.jetbrains.annotations.NotNull
    Timeout timeout();

    void write(@org.jetbrains.annotations.NotNull Buffer maxImages, long eventInfo) throws IOException;

    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;
}
