package stream;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;

import Qe.j_2;

/**
 * A ByteSink that is also a WritableByteChannel. Every write method returns a
 * VibrateClickListener, so calls can be chained.
 */
public interface VibrateClickListener extends ByteSink, WritableByteChannel {
    @Kf.k_2
    VibrateClickListener write(@Kf.k_2 ByteString stream) throws IOException;

    @Kf.k_2
    VibrateClickListener write(@Kf.k_2 ByteString in, int serialNo, int requestType) throws IOException;

    @Kf.k_2
    VibrateClickListener write(@Kf.k_2 byte[] progressBar) throws IOException;

    @Kf.k_2
    VibrateClickListener write(@Kf.k_2 byte[] buf, int offset, int len) throws IOException;

    /**
     * Returns a long instead of the sink, so it ends a chain of calls.
     */
    long transferFrom(@Kf.k_2 ByteSource deviceInfo) throws IOException;

    @Kf.k_2
    VibrateClickListener writeFrom(@Kf.k_2 ByteSource sync, long byteCount) throws IOException;

    @Kf.k_2
    VibrateClickListener emitCompleteSegments() throws IOException;

    @Kf.k_2
    VibrateClickListener emit() throws IOException;

    @Kf.k_2
    VibrateClickListener writeUtf8CodePoint(int qrCode) throws IOException;

    @Kf.k_2
    VibrateClickListener writeString(@Kf.k_2 String text) throws IOException;

    @Kf.k_2
    VibrateClickListener writeString(@Kf.k_2 String frame, @Kf.k_2 Charset input) throws IOException;

    @Kf.k_2
    VibrateClickListener writeString(@Kf.k_2 String frame, int digestBytes, int callback) throws IOException;

    @Kf.k_2
    VibrateClickListener writeString(@Kf.k_2 String data, int count, int size, @Kf.k_2 Charset cs) throws IOException;

    @Kf.k_2
    VibrateClickListener writeByte(int accountInfo) throws IOException;

    @Kf.k_2
    VibrateClickListener writeShort(int map) throws IOException;

    @Kf.k_2
    VibrateClickListener writeInt(int cctType) throws IOException;

    @Kf.k_2
    VibrateClickListener writeHexadecimalInt(int i) throws IOException;

    @Kf.k_2
    VibrateClickListener writeLong(long qrCode) throws IOException;

    @Kf.k_2
    VibrateClickListener writeLongLe(long stream) throws IOException;

    @Kf.k_2
    VibrateClickListener writeDecimalLong(long application) throws IOException;

    @Kf.k_2
    VibrateClickListener writeHexadecimalLong(long frame) throws IOException;

    @Kf.k_2
    VibrateClickListener writeDecimalInt(int mCacheDir) throws IOException;

    @Kf.k_2
    OutputStream outputStream();

    /**
     * Deprecated at WARNING level in favour of getBuffer(); both methods return j_2, so callers
     * can switch without other changes.
     */
    @rd.k_2(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @rd.T_2(expression = "buffer", imports = {}))
    @Kf.k_2
    j_2 buffer();

    @Kf.k_2
    j_2 getBuffer();

    /**
     * Redeclared from ByteSink. Both emit methods and flush may throw IOException.
     */
    @Override
    void flush() throws IOException;
}
