package stream;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import Qe.X_2;
import Qe.j_2;

/**
 * Closeable, so try-with-resources can close it; flush and close may throw IOException.
 */
public interface ByteSink extends Closeable, Flushable {
    @Kf.k_2
    X_2 timeout();

    void write(@Kf.k_2 j_2 maxImages, long eventInfo) throws IOException;

    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;
}
