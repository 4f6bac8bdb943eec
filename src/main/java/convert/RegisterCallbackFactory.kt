/*
 * Builds a RegisterCallback that collects device info, firmware version and voltage as they arrive
 * and reports them together as one Device.DeviceStatus. State changes always go to
 * onStateCallback. The result callback fires when the state reaches REGISTERED, with error 0, or
 * when onError runs, with the error's value.
 */
package convert

import com.valmezo.zylink.network.ZYNetworkDevice
import com.valmezo.zylink.network.mesh.RegisterCallback
import com.valmezo.zylink.network.mesh.RegisterState
import com.valmezo.zylink.zylight.DeviceInfo
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.CommandResult

fun createRegisterCallback(deviceId: Int,
                           onStateCallback : (ZYNetworkDevice, RegisterState.State) -> Unit,
                           onResultCallback : (CommandResult<Device.DeviceStatus>) ->Unit): RegisterCallback {
    return object : RegisterCallback {

        /**
         * Fields start at 0 and "unknown" strings, so a result sent before the matching callbacks
         * arrive carries these placeholders.
         */
        var voltage = 0
        var deviceInfo = Device.DeviceInfo2("unknown", "unknown", "unknown", "unknown")
        var firmVersion = "unknown"

        override fun onDeviceInfoReceived(info: DeviceInfo) {
            deviceInfo = Device.DeviceInfo2(
                info.model,
                info.serialNo,
                info.generation,
                info.specification
            )
        }

        override fun onFirmVersionReceived(version: String) {
            this.firmVersion = version
        }

        override fun onStateChanged(device: ZYNetworkDevice, state: RegisterState.State) {
            onStateCallback(device, state)
            // The state is forwarded first, so the caller sees REGISTERED before the result.
            // Nothing here stops a later onError or a repeated REGISTERED from invoking
            // onResultCallback again.
            if (state == RegisterState.State.REGISTERED) {
                onResultCallback(CommandResult(deviceId, 0, Device.DeviceStatus(deviceInfo, firmVersion, voltage)))
            }
        }

        override fun onError(error: RegisterCallback.RegisterError) {
            onResultCallback(CommandResult(deviceId, error.value, Device.DeviceStatus(deviceInfo, firmVersion, voltage)))
        }

        override fun onVoltageReceived(voltage: Int) {
            this.voltage = voltage
        }
    }

}
