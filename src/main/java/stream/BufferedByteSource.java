/*
 * Contract for a buffered byte source built on ByteSource and NIO's ReadableByteChannel, so an
 * implementation answers both read(Buffer, long) and read(ByteBuffer). It adds peeking,
 * availability checks, fixed-width and text reads, searches and bulk transfers, and every read
 * declares IOException. StreamExtensions.bufferedSource returns one from Okio.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;

import okio.Options;
import okio.Buffer;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    @org.jetbrains.annotations.NotNull
    Buffer getBuffer();

    @org.jetbrains.annotations.NotNull
    BufferedByteSource peek();

    @org.jetbrains.annotations.NotNull
    InputStream inputStream();

    boolean exhausted() throws IOException;

    /**
     * require returns void and request returns boolean, so a shortfall can surface from require
     * only as an exception, and from request as false.
     */
    void require(long cursor) throws IOException;

    boolean request(long byteCount) throws IOException;

    byte readByte() throws IOException;

    /**
     * readByteString, readUtf8 and readByteArray each pair a no-length form with a long-count
     * form; readString adds a Charset to both and also has a no-argument form.
     */
    @org.jetbrains.annotations.NotNull
    ByteString readByteString() throws IOException;

    @org.jetbrains.annotations.NotNull
    ByteString readByteString(long rotate) throws IOException;

    /**
     * Each width comes as a plain and an Le form; results are signed Java types, so unsigned use
     * needs masking, e.g. readShort() & 0xFFFF turns -1 into 65535.
     */
    short readShortLe() throws IOException;

    short readShort() throws IOException;

    int readIntLe() throws IOException;

    int readInt() throws IOException;

    long readLongLe() throws IOException;

    long readLong() throws IOException;

    void skip(long width) throws IOException;

    /**
     * The byte overloads take zero, one or two extra long arguments, and every indexOf and
     * indexOfElement returns a long.
     */
    long indexOf(byte color) throws IOException;

    long indexOf(byte callbackManager, long policyId) throws IOException;

    long indexOf(byte userInfo, long bigData, long medroid) throws IOException;

    long indexOf(@org.jetbrains.annotations.NotNull ByteString classNameToSearch) throws IOException;

    long indexOf(@org.jetbrains.annotations.NotNull ByteString callback, long startIndex) throws IOException;

    long indexOfElement(@org.jetbrains.annotations.NotNull ByteString qrCode) throws IOException;

    long indexOfElement(@org.jetbrains.annotations.NotNull ByteString redirect, long padding) throws IOException;

    /**
     * The four-argument rangeEquals adds two int arguments to the ByteString form.
     */
    boolean rangeEquals(long byteCount, @org.jetbrains.annotations.NotNull ByteString scanCode) throws IOException;

    boolean rangeEquals(long byteCount, @org.jetbrains.annotations.NotNull ByteString header, int version, int accountCount) throws IOException;

    int select(@org.jetbrains.annotations.NotNull Options fxType) throws IOException;

    void readFully(@org.jetbrains.annotations.NotNull byte[] buff) throws IOException;

    /**
     * These two reads return an int, while read(Buffer, long) from ByteSource returns a long.
     */
    int read(@org.jetbrains.annotations.NotNull byte[] data) throws IOException;

    int read(@org.jetbrains.annotations.NotNull byte[] data, int offset, int printMessage) throws IOException;

    /**
     * readAll takes this package's ByteSink rather than an okio type and returns a long.
     */
    long readAll(@org.jetbrains.annotations.NotNull ByteSink blockId) throws IOException;

    @org.jetbrains.annotations.NotNull
    String readUtf8() throws IOException;

    @org.jetbrains.annotations.NotNull
    String readUtf8(long format) throws IOException;

    @org.jetbrains.annotations.NotNull
    String readString(@org.jetbrains.annotations.NotNull Charset version) throws IOException;

    @org.jetbrains.annotations.NotNull
    String readString(long timeout, @org.jetbrains.annotations.NotNull Charset service) throws IOException;

    @org.jetbrains.annotations.NotNull
    String readString() throws IOException;

    /**
     * Annotated org.jetbrains.annotations.Nullable, unlike readUtf8LineStrict and the other String reads, which carry org.jetbrains.annotations.NotNull.
     */
    @org.jetbrains.annotations.Nullable
    String readUtf8Line() throws IOException;

    @org.jetbrains.annotations.NotNull
    String readUtf8LineStrict(long audioRecordManager) throws IOException;

    /**
     * The decimal readers come in long and int widths, the hexadecimal reader only in long.
     */
    long readDecimalLong() throws IOException;

    @org.jetbrains.annotations.NotNull
    byte[] readByteArray() throws IOException;

    @org.jetbrains.annotations.NotNull
    byte[] readByteArray(long policyId) throws IOException;

    /**
     * readTo fills a caller-supplied Buffer and returns void, unlike readAll, which returns a
     * long.
     */
    void readTo(@org.jetbrains.annotations.NotNull Buffer downloadStatus, long serialNo) throws IOException;

    long readHexadecimalLong() throws IOException;

    int readDecimalInt() throws IOException;

    /**
     * Deprecated at WARNING level in favour of getBuffer(); both methods return Buffer.
     */
    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @kotlin.ReplaceWith(expression = "buffer", imports = {}))
    @org.jetbrains.annotations.NotNull
    Buffer buffer();
}
