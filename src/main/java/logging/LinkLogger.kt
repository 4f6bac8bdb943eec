package logging

import android.util.Log
import logs.Logger

/**
 * The link client's log lines, with an optional payload, written through the SDK's log output.
 */
class LinkLogger private constructor() {

    fun debug(message: String, payload: Any? = null) = write(Log.DEBUG, message, payload)

    fun info(message: String, payload: Any? = null) = write(Log.INFO, message, payload)

    private fun write(level: Int, message: String, payload: Any?) {
        Logger.instance.write(level, "link", if (payload == null) message else "$message $payload", null)
    }

    companion object {
        @JvmStatic
        val instance: LinkLogger = LinkLogger()
    }
}
