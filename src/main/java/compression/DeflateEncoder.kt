/*
 * Compresses a caller's Buffer in place with raw deflate. Data is written through deflaterSink
 * into outputBuffer, flushed, its tail adjusted, then handed back to the caller's buffer. The
 * deflater persists across calls, so later messages reuse earlier context unless noContextTakeover
 * resets it.
 */
package compression

import okio.Sink
import okio.Buffer
import okio.DeflaterSink
import java.io.Closeable
import java.util.zip.Deflater
import okio.ByteString
class DeflateEncoder(private val noContextTakeover: Boolean) : Closeable {
    private val outputBuffer = Buffer()
    /**
     * nowrap=true gives raw deflate output with no zlib header or checksum.
     */
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true /* nowrap */)
    private val deflaterSink = DeflaterSink(outputBuffer as Sink, deflater)

    fun write(buffer: Buffer) {
        // Precondition: each write must start with outputBuffer.b at zero.
        require(outputBuffer.b == 0L)

        if (noContextTakeover) {
            // Drops the compression dictionary, so each message can be inflated without the ones
            // before it.
            deflater.reset()
        }

        deflaterSink.R(buffer, buffer.b)
        // Flushing forces all pending input out before the tail is checked.
        deflaterSink.flush()

        // Strip the 4-byte trailing block if present, otherwise append a zero byte
        if (outputBuffer.endsWith(FirmwareDataSource.a())) {
            val newSize = outputBuffer.b - 4
            val lastBytes = outputBuffer.M0()
            lastBytes.use { it.f(newSize) }
        } else {
            outputBuffer.O2(0x00)
        }
        buffer.R(outputBuffer, outputBuffer.b)
    }

    private fun Buffer.endsWith(suffix: ByteString): Boolean {
        return this.w0(b - suffix.size, suffix)
    }

    override fun close() {
        deflaterSink.close()
    }
}
