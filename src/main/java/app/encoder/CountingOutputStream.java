/*
 * Output stream that keeps no data and only counts the bytes written to it.
 */
package app.encoder;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

    public long bytesWritten = 0;

    @Override
    public void write(int b) {
        bytesWritten += 1;
    }

    @Override
    public void write(byte[] b) {
        bytesWritten += b.length;
    }

    @Override
    public void write(@NonNull byte[] b, int off, int len) {
        // Same bounds checks as OutputStream.write(byte[], int, int). The (off + len) < 0 test
        // catches int overflow, e.g. off 1 with len Integer.MAX_VALUE.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }

        bytesWritten += len;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }
}
