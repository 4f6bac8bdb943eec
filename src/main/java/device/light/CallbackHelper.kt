/*
 * Builds the SDK callbacks that each call site hands to the light client. Every callback first
 * compares the reported error code with CODE_BUSY and, on a match, calls busyListener. Only then
 * does it convert the SDK's info into a CommandResult, or pass on the raw code, and hand the
 * result to the app's callback. busyListener is one hook shared by all the callbacks this helper
 * creates.
 */
package device.light

import com.dorratec.sdk.device.CommandResult
import com.dorratec.sdk.device.Rgb
import com.valmezo.zylink.zylight.DeviceInfo
import com.valmezo.zylink.zylight.callbacks.GenerationListener
import com.valmezo.zylink.zylight.callbacks.ValueCallback
import convert.chromaticityResult
import convert.cmyInfoResult
import convert.floatResult
import convert.intResult
import convert.stringResult
import convert.toDeviceResult
import convert.toHardwareInfo

/**
 * Turns the SDK's answers into the app's [CommandResult]s, and tells [busyListener] when a light
 * reports that it is busy.
 */
internal class CallbackHelper(private val deviceId: Int) {

    /**
     * Called before the result is delivered, from whichever callback reports the busy code.
     */
    var busyListener: (() -> Unit)? = null

    private fun checkBusy(error: Int) {
        if (error == CODE_BUSY) busyListener?.invoke()
    }

    /**
     * The deviceId parameter hides the constructor's deviceId. It is only used for info types
     * without a converter.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : DeviceInfo.BaseInfo, R> wrap(deviceId: Int, callback: (CommandResult<R>) -> Unit): ValueCallback<T> =
        ValueCallback { info ->
            checkBusy(info.error)
            // The info's runtime class picks the converter. Any other type yields a result with a
            // null value and the deviceId passed to wrap.
            val result = when (info) {
                is DeviceInfo.CMYInfo -> info.cmyInfoResult()
                is DeviceInfo.ChmcoorInfo -> info.chromaticityResult()
                is DeviceInfo.SingleFloatInfo -> info.floatResult()
                is DeviceInfo.SingleIntInfo -> info.intResult()
                is DeviceInfo.SingleStringInfo -> info.stringResult()
                is DeviceInfo.RGBInfo -> CommandResult(info.deviceId, info.error, Rgb(info.r, info.g, info.b))
                else -> CommandResult(deviceId, info.error, null)
            }
            // Unchecked: the caller's R must match what the converter for that info type produces.
            // A mismatch only shows up as a ClassCastException where the callback reads the value.
            callback(result as CommandResult<R>)
        }

    fun wrapInfo(callback: (CommandResult<com.dorratec.sdk.device.Device.DeviceInfo2>) -> Unit): ValueCallback<DeviceInfo> =
        ValueCallback { info ->
            checkBusy(info.error)
            // This uses the helper's own deviceId, not one taken from the info.
            callback(info.toHardwareInfo(deviceId).toDeviceResult())
        }

    fun createCallback(success: ((Int) -> Unit)?): GenerationListener =
        GenerationListener { error ->
            checkBusy(error)
            // success receives the raw error code, even when it is not zero. A null success only
            // runs the busy check.
            success?.invoke(error)
        }

    companion object {
        /** The error a light answers with while it is still busy with an earlier command. */
        const val CODE_BUSY = CommandResult.CODE_TIMEOUT
    }
}
