/*
 * Translates the network layer's connection state into the SDK device connection state. Every
 * state other than CONNECTING, CONNECTED and READY is treated as DISCONNECTED.
 */
package convert

import com.valmezo.zylink.network.ConnectionStateListener
import com.dorratec.sdk.device.Device

fun toConnectionState(state: ConnectionStateListener.State): Device.ConnectionState {
    return when (state) {
        ConnectionStateListener.State.CONNECTING -> Device.ConnectionState.CONNECTING
        ConnectionStateListener.State.CONNECTED -> Device.ConnectionState.CONNECTED
        ConnectionStateListener.State.READY -> Device.ConnectionState.READY
        else -> Device.ConnectionState.DISCONNECTED
    }
}

/**
 * JvmName keeps this extension's static signature distinct from the top-level function with the
 * same name and parameter type.
 */
@JvmName("toDeviceConnectionState")
fun ConnectionStateListener.State.toConnectionState(): Device.ConnectionState = toConnectionState(this)
