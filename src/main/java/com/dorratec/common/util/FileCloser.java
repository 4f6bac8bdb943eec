package com.dorratec.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes a stream quietly.
 */
public final class FileCloser {

    private FileCloser() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do when closing fails
        }
    }
}
