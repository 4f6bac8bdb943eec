/*
 * Declares everything the app can ask of one light client, in three groups: listeners and
 * lifecycle (connecting, registering, group membership, firmware), per-parameter value setters and
 * getters, and effect playback. Most value setters return nothing, while every getter answers
 * through a CommandResult callback. Group, identify and effect calls answer with a plain Int code.
 * Asynchronous events such as connection changes, battery, online state, adjust timeouts and busy
 * replies only reach the caller through the listeners set with the set methods.
 */
package device.light

import com.dorratec.sdk.device.CieXY
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.CommandResult
import com.dorratec.sdk.device.Rgb
import com.dorratec.sdk.device.StatusCode

/**
 * One light's client as the SDK's Device, LightDevice and GroupLight use it; LightDeviceController
 * carries each call to the mesh client.
 */
interface LightDeviceApi {
    val identifier: String?

    fun setBusyListener(busyListener: () -> Unit)
    fun setConnectionStateListener(callback: (String, Device.ConnectionState) -> Unit)
    fun setDeviceInfoListener(
        batteryChangeCallback: (deviceId: Int, newValue: Int) -> Unit,
        onlineChangeCallback: (deviceId: Int, online: Boolean) -> Unit,
        adjustTimeoutCallback: (deviceId: Int) -> Unit,
    )

    fun connect()
    fun disconnect()
    fun isRegistered(): Boolean
    /**
     * Two callbacks: resultCallback receives a CommandResult carrying a DeviceStatus, and action
     * receives RegistrationState values.
     */
    fun register(
        deviceId: Int,
        resultCallback: (CommandResult<Device.DeviceStatus>) -> Unit,
        action: (Device.RegistrationState) -> Unit,
    )
    fun removeDevice(deviceId: Int, callback: (Int) -> Unit)
    fun addToGroup(groupId: Int, deviceId: Int, callback: (Int) -> Unit)
    fun removeFromGroup(groupId: Int, deviceId: Int, callback: (Int) -> Unit)
    fun getInfo(callback: (CommandResult<Device.DeviceInfo2>) -> Unit)
    fun getFirmwareVersion(deviceId: Int, callback: (CommandResult<String>) -> Unit)
    fun getVoltage(deviceId: Int, callback: (CommandResult<Int>) -> Unit)
    /**
     * The status callback may be null. onProgress reports total and sent counts, so 512 sent of
     * 2048 total is 25 percent.
     */
    fun updateFirmware(
        path: String,
        version: String,
        callback: ((StatusCode) -> Unit)?,
        onProgress: (total: Long, sent: Long) -> Unit,
    )

    fun identify(deviceId: Int, callback: (Int) -> Unit)
    /**
     * This and the other value setters from here to setChmcoor take no callback, so a caller
     * learns the applied value only through the matching getter.
     */
    fun setLight(deviceId: Int, light: Float)
    fun getLight(deviceId: Int, callback: (CommandResult<Float>) -> Unit)
    fun setColorTemp(deviceId: Int, colorTemp: Int)
    fun getColorTemp(deviceId: Int, callback: (CommandResult<Int>) -> Unit)
    fun setCmy(deviceId: Int, value: Int)
    fun getCmy(deviceId: Int, callback: (CommandResult<Int>) -> Unit)
    fun setHue(deviceId: Int, hue: Float)
    fun getHue(deviceId: Int, callback: (CommandResult<Float>) -> Unit)
    fun setSaturation(deviceId: Int, value: Float)
    fun getSaturation(deviceId: Int, callback: (CommandResult<Float>) -> Unit)
    fun setRgb(deviceId: Int, color: Rgb)
    fun getRgb(deviceId: Int, callback: (CommandResult<Rgb>) -> Unit)
    fun setChmcoor(deviceId: Int, cieXY: CieXY)
    fun getChmcoor(deviceId: Int, callback: (CommandResult<CieXY>) -> Unit)
    /**
     * Unlike the value setters above, setMaxMode and sleep report a Boolean result through a
     * callback.
     */
    fun setMaxMode(deviceId: Int, enable: Boolean, callback: (CommandResult<Boolean>) -> Unit)
    fun getMaxMode(deviceId: Int, callback: (CommandResult<Boolean>) -> Unit)
    fun sleep(deviceId: Int, sleep: Boolean, callback: (CommandResult<Boolean>) -> Unit)
    fun getSleepState(deviceId: Int, callback: (CommandResult<Boolean>) -> Unit)

    /**
     * The effect travels as a JSON string. The play, pause and stop calls take no effect argument.
     */
    fun playEffectConfig(fxJson: String, callback: (Int) -> Unit)
    fun playEffect(callback: (Int) -> Unit)
    fun pauseEffect(callback: (Int) -> Unit)
    fun stopEffect(callback: (Int) -> Unit)
}
