package compression

import Qe.B_2
import Qe.V_2
import Qe.j_2
import java.io.Closeable
import java.util.zip.Inflater

class InflateDecoder(private val noContextTakeover: Boolean) : Closeable {
    private val inputBuffer = j_2()
    private val inflater = Inflater(true /* nowrap */)
    private val inflaterSource = B_2(inputBuffer as V_2, inflater)

    fun read(buffer: j_2) {
        // Earlier input must be fully consumed before new data is queued.
        require(inputBuffer.b == 0L)

        if (noContextTakeover) {
            inflater.reset()
        }

        // Append the 0x0000FFFF trailer before inflating
        inputBuffer.P(buffer)
        inputBuffer.R2(0xffff)

        // Inflate until every queued byte, trailer included, is consumed, leaving nothing for the
        // next read.
        val expectedBytesRead = inflater.bytesRead + inputBuffer.b

        do {
            inflaterSource.b(buffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < expectedBytesRead)
    }

    override fun close() {
        inflaterSource.close()
    }
}
