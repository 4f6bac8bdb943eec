package stream;

import java.io.Closeable;
import java.io.IOException;

import Qe.X_2;
import Qe.j_2;

/**
 * Closeable for try-with-resources; read and close may throw IOException.
 */
public interface ByteSource extends Closeable {
    long read(@Kf.k_2 j_2 qrCode, long errStr) throws IOException;

    @Kf.k_2
    X_2 timeout();

    @Override
    void close() throws IOException;
}
