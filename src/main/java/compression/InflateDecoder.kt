/*
 * Inflates a caller's Buffer in place with raw deflate, appending a trailer to inputBuffer before
 * decoding. The inflater persists across calls unless noContextTakeover resets it.
 */
package compression

import okio.InflaterSource
import okio.Source
import okio.Buffer
import java.io.Closeable
import java.util.zip.Inflater

class InflateDecoder(private val noContextTakeover: Boolean) : Closeable {
    private val inputBuffer = Buffer()
    private val inflater = Inflater(true /* nowrap */)
    private val inflaterSource = InflaterSource(inputBuffer as Source, inflater)

    fun read(buffer: Buffer) {
        require(inputBuffer.b == 0L)

        if (noContextTakeover) {
            inflater.reset()
        }

        // Append the 0x0000FFFF trailer before inflating
        inputBuffer.P(buffer)
        inputBuffer.R2(0xffff)

        // Loop target: inflater.bytesRead must grow by everything queued, trailer included, before
        // the read is complete.
        val expectedBytesRead = inflater.bytesRead + inputBuffer.b

        do {
            // Reads repeat because a single call may consume only part of inputBuffer.
            inflaterSource.b(buffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < expectedBytesRead)
    }

    override fun close() {
        inflaterSource.close()
    }
}
