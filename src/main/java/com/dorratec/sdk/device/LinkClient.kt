package com.dorratec.sdk.device

import android.content.Context
import com.dorratec.sdk.device.scan.ScanFilter
import logging.Logs

/**
 * Client for finding and connecting to [Device]s.
 */
interface LinkClient {

    companion object {

        /**
         * Create a new [LinkClient].
         */
        @JvmStatic
        fun create(context: Context): LinkClient {
            // Uses the application context so the client never holds on to an Activity or other
            // short-lived context passed in by the caller.
            return LinkClientImp(context.applicationContext)
        }

        /**
         * Change the app's log configuration.
         */
        @JvmStatic
        fun setLogOptions(logOptions: LogOptions) {
            // Applies to the shared logging setup, not to one client, so it affects every client
            // created afterwards as well as existing ones.
            Logs.setOptions(logOptions)
        }

    }

    /**
     * The required permissions to [startScan] for.
     */
    fun getRequiredPermissions(): Array<Array<String>>

    /**
     * Scan for devices.
     */
    fun startScan(
        filter: ScanFilter,
        onStateChanged: ((State) -> Unit)? = null,
        onDevices: (List<Device>) -> Unit
    )

    /**
     * Connect to a device by its name.
     */
    fun connect(
        deviceName: String,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    )

    /**
     * Disconnect from the device.
     */
    fun disconnect()

    /**
     * Close resources of this client.
     */
    fun close()

    /**
     * The name of the device that this client is connected to.
     */
    fun getDeviceName(): String

    /**
     * The currently connected [Device].
     */
    fun getConnectedDevice(): Device?

    /**
     * Send a command directly to the connected device.
     */
    fun sendCommand(
        command: String,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    )

    /**
     * Property request.
     */
    fun request(key: String, argument: String): String

    /**
     * Property setter.
     */
    fun setProperty(key: String, value: String)

    /**
     * Get the current state of this client and its connected device.
     */
    fun getStatus(): String

    /**
     * Get the version of the SDK.
     */
    fun getVersion(): String

    /**
     * Get the names of the supported models of devices.
     */
    fun getSupportedModels(): Array<String>

    /**
     * Values reported through the optional onStateChanged callback of startScan.
     */
    enum class State {
        STARTED, STOPPED, FAILED
    }

}
