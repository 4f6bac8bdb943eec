package app.device

import android.util.Log
import logs.Logger

/**
 * The device SDK's log lines: a message followed by the device id and values, written through the
 * SDK's log output (LinkClient.setLogOptions).
 */
object DeviceLogger {

    @JvmStatic
    fun log(message: String?, vararg values: Any?) = write(Log.DEBUG, message, values)

    @JvmStatic
    fun command(message: String?, vararg values: Any?) = write(Log.DEBUG, message, values)

    @JvmStatic
    fun debug(message: String?, vararg values: Any?) = write(Log.DEBUG, message, values)

    @JvmStatic
    fun e(message: String?, vararg values: Any?) = write(Log.ERROR, message, values)

    private fun write(level: Int, message: String?, values: Array<out Any?>) {
        Logger.instance.write(level, "device", (listOf(message) + values).joinToString(" "), null)
    }
}
