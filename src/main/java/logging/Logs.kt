package logging

import com.dorratec.sdk.device.LogOptions

/**
 * The SDK's log settings, shared by every LinkClient (LinkClient.setLogOptions).
 */
object Logs {

    @Volatile
    @JvmStatic
    var options: LogOptions = LogOptions()
        private set

    @JvmStatic
    fun setOptions(logOptions: LogOptions) {
        options = logOptions
    }
}
