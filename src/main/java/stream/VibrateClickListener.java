/*
 * Buffered sink contract: a ByteSink that is also an NIO WritableByteChannel, so it takes both
 * write(Buffer, long) and write(ByteBuffer). Most write methods return VibrateClickListener,
 * letting calls chain, e.g. sink.writeInt(1).writeByte(0); transferFrom, outputStream, buffer,
 * getBuffer and flush break the chain. StreamExtensions.bufferedSink returns one from Okio.
 */
package stream;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;

import okio.Buffer;

public interface VibrateClickListener extends ByteSink, WritableByteChannel {
    @org.jetbrains.annotations.NotNull
    VibrateClickListener write(@org.jetbrains.annotations.NotNull ByteString stream) throws IOException;

    /**
     * The ByteString slice form adds two ints after the string, matching the three-argument byte[]
     * form.
     */
    @org.jetbrains.annotations.NotNull
    VibrateClickListener write(@org.jetbrains.annotations.NotNull ByteString in, int serialNo, int requestType) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener write(@org.jetbrains.annotations.NotNull byte[] progressBar) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener write(@org.jetbrains.annotations.NotNull byte[] buf, int offset, int len) throws IOException;

    /**
     * transferFrom returns a long and so ends a chain, whereas writeFrom takes an explicit long
     * byteCount and returns the sink.
     */
    long transferFrom(@org.jetbrains.annotations.NotNull ByteSource deviceInfo) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeFrom(@org.jetbrains.annotations.NotNull ByteSource sync, long byteCount) throws IOException;

    /**
     * emitCompleteSegments and emit both return the sink, so they can close a chain; flush returns
     * void and cannot.
     */
    @org.jetbrains.annotations.NotNull
    VibrateClickListener emitCompleteSegments() throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener emit() throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeUtf8CodePoint(int qrCode) throws IOException;

    /**
     * writeString has four forms: the whole string, the whole string in a Charset, and each of
     * those with two int arguments.
     */
    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeString(@org.jetbrains.annotations.NotNull String text) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeString(@org.jetbrains.annotations.NotNull String frame, @org.jetbrains.annotations.NotNull Charset input) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeString(@org.jetbrains.annotations.NotNull String frame, int digestBytes, int callback) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeString(@org.jetbrains.annotations.NotNull String data, int count, int size, @org.jetbrains.annotations.NotNull Charset cs) throws IOException;

    /**
     * writeByte, writeShort and writeInt all take an int; only long has an Le variant here,
     * writeLongLe.
     */
    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeByte(int accountInfo) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeShort(int map) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeInt(int cctType) throws IOException;

    /**
     * Hexadecimal and decimal writers each exist in int and long forms.
     */
    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeHexadecimalInt(int i) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeLong(long qrCode) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeLongLe(long stream) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeDecimalLong(long application) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeHexadecimalLong(long frame) throws IOException;

    @org.jetbrains.annotations.NotNull
    VibrateClickListener writeDecimalInt(int mCacheDir) throws IOException;

    /**
     * Returns a plain java.io.OutputStream, which leaves the fluent chain.
     */
    @org.jetbrains.annotations.NotNull
    OutputStream outputStream();

    /**
     * Deprecated at WARNING level in favour of getBuffer(); both methods return Buffer, so callers
     * can switch without other changes.
     */
    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @kotlin.ReplaceWith(expression = "buffer", imports = {}))
    @org.jetbrains.annotations.NotNull
    Buffer buffer();

    @org.jetbrains.annotations.NotNull
    Buffer getBuffer();

    @Override
    void flush() throws IOException;
}
