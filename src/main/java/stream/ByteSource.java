/*
 * Source contract: read takes an okio Buffer and a long and returns a long, plus a Timeout and
 * close.
 */
package stream;

import java.io.Closeable;
import java.io.IOException;

import okio.Timeout;
import okio.Buffer;

public interface ByteSource extends Closeable {
    long read(@org.jetbrains.annotations.NotNull Buffer qrCode, long errStr) throws IOException;

    @org.jetbrains.annotations.NotNull
    Timeout timeout();

    @Override
    void close() throws IOException;
}
