package logs

import android.util.Log
import logging.Logs

/**
 * The SDK's own log output, switched and levelled by the options given to LinkClient.setLogOptions
 * and written to the logger given there, else to logcat.
 */
class Logger private constructor() {

    fun isEnabled(): Boolean = Logs.options.shouldLogSdkLogging == true

    fun isVerbose(): Boolean = isEnabled() && (Logs.options.level ?: Log.INFO) <= Log.VERBOSE

    fun write(level: Int, tag: String?, message: String, error: Throwable?) {
        if (!isEnabled()) return
        val text = if (error == null) message else message + "\n" + Log.getStackTraceString(error)
        Logs.options.logger?.log(level, tag, text)
            ?: Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), tag ?: "sdk", text)
    }

    companion object {
        @JvmStatic
        val instance: Logger = Logger()
    }
}
