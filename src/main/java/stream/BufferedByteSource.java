package stream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;

import Qe.J_2;
import Qe.j_2;

/**
 * A ByteSource that is also a ReadableByteChannel. It exposes its buffer plus typed, indexed and
 * string reads, and every read may throw IOException.
 */
public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    @Kf.k_2
    j_2 getBuffer();

    /**
     * Returns a BufferedByteSource of its own, so the full read API works on the result.
     */
    @Kf.k_2
    BufferedByteSource peek();

    @Kf.k_2
    InputStream inputStream();

    /**
     * exhausted, require and request all declare IOException; require returns nothing, while
     * request reports a boolean.
     */
    boolean exhausted() throws IOException;

    void require(long cursor) throws IOException;

    boolean request(long byteCount) throws IOException;

    byte readByte() throws IOException;

    @Kf.k_2
    ByteString readByteString() throws IOException;

    @Kf.k_2
    ByteString readByteString(long rotate) throws IOException;

    short readShortLe() throws IOException;

    short readShort() throws IOException;

    int readIntLe() throws IOException;

    int readInt() throws IOException;

    long readLongLe() throws IOException;

    long readLong() throws IOException;

    void skip(long width) throws IOException;

    /**
     * The indexOf overloads return a long position, so results are not limited to int range.
     */
    long indexOf(byte color) throws IOException;

    long indexOf(byte callbackManager, long policyId) throws IOException;

    long indexOf(byte userInfo, long bigData, long medroid) throws IOException;

    long indexOf(@Kf.k_2 ByteString classNameToSearch) throws IOException;

    long indexOf(@Kf.k_2 ByteString callback, long startIndex) throws IOException;

    long indexOfElement(@Kf.k_2 ByteString qrCode) throws IOException;

    long indexOfElement(@Kf.k_2 ByteString redirect, long padding) throws IOException;

    boolean rangeEquals(long byteCount, @Kf.k_2 ByteString scanCode) throws IOException;

    boolean rangeEquals(long byteCount, @Kf.k_2 ByteString header, int version, int accountCount) throws IOException;

    int select(@Kf.k_2 J_2 fxType) throws IOException;

    void readFully(@Kf.k_2 byte[] buff) throws IOException;

    /**
     * These two reads return an int, while read(j_2, long) from ByteSource returns a long.
     */
    int read(@Kf.k_2 byte[] data) throws IOException;

    int read(@Kf.k_2 byte[] data, int offset, int printMessage) throws IOException;

    long readAll(@Kf.k_2 ByteSink blockId) throws IOException;

    @Kf.k_2
    String readUtf8() throws IOException;

    @Kf.k_2
    String readUtf8(long format) throws IOException;

    @Kf.k_2
    String readString(@Kf.k_2 Charset version) throws IOException;

    @Kf.k_2
    String readString(long timeout, @Kf.k_2 Charset service) throws IOException;

    @Kf.k_2
    String readString() throws IOException;

    /**
     * Annotated Kf.l_2, unlike readUtf8LineStrict and the other String reads, which carry Kf.k_2.
     */
    @Kf.l_2
    String readUtf8Line() throws IOException;

    @Kf.k_2
    String readUtf8LineStrict(long audioRecordManager) throws IOException;

    long readDecimalLong() throws IOException;

    @Kf.k_2
    byte[] readByteArray() throws IOException;

    @Kf.k_2
    byte[] readByteArray(long policyId) throws IOException;

    void readTo(@Kf.k_2 j_2 downloadStatus, long serialNo) throws IOException;

    long readHexadecimalLong() throws IOException;

    int readDecimalInt() throws IOException;

    /**
     * Deprecated at WARNING level in favour of getBuffer(); both methods return j_2.
     */
    @rd.k_2(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @rd.T_2(expression = "buffer", imports = {}))
    @Kf.k_2
    j_2 buffer();
}
