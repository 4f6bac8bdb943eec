/*
 * Wraps a ZYLightClient behind LightDeviceApi. Each call logs, forwards to the client, and turns
 * the client's asynchronous replies into CommandResult values or plain int codes through one
 * shared CallbackHelper. Setters pass a createCallback listener. Getters pass a
 * callbackHelper.wrap adapter typed by the client's info class and the result type, sometimes
 * post-processed (1/0 to Boolean, percent to fraction). Two volatile caches, cachedIdentifier and
 * deviceInfo, are filled by successful register, getFirmwareVersion and getInfo replies, and are
 * read by identifier and getInfo without querying the client.
 */
package device.light

import logging.AppLogger as Logger
import logging.AppLogger as AppLog
import com.valmezo.zylink.zylight.DeviceInfo
import com.valmezo.zylink.zylight.ZYEffectInfo
import com.valmezo.zylink.zylight.ZYLightClient
import com.valmezo.zylink.zylight.callbacks.GenerationListener
import com.valmezo.zylink.zylight.callbacks.ValueCallback
import com.valmezo.zylink.zylight.callbacks.ZYLightDeviceInfoListener
import com.valmezo.zylink.zylight.callbacks.ZYLightFirmwareUpdaterListener
import com.dorratec.sdk.device.CieXY
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.CommandResult
import com.dorratec.sdk.device.Rgb
import com.dorratec.sdk.device.StatusCode
import convert.createRegisterCallback
import convert.intToCmyValue
import convert.toConnectionState
import convert.toGamut
import convert.toRegistrationState
import kotlin.math.roundToInt

internal class LightDeviceController(
    private val client: ZYLightClient,
) : LightDeviceApi {

    /**
     * Written from client callback threads and read through identifier, so it is volatile for
     * visibility across threads.
     */
    @Volatile
    private var cachedIdentifier: String? = null

    /**
     * Shared across callback threads like cachedIdentifier; null means no info is cached yet.
     */
    @Volatile
    private var deviceInfo: Device.DeviceInfo2? = null

    /**
     * Every wrap, wrapInfo and createCallback in this class goes through this one helper, and
     * setBusyListener stores its listener here, so that listener sees all commands issued by this
     * controller.
     */
    private val callbackHelper = CallbackHelper(0)

    init {
        // Online-state reporting is switched on at construction, before any listener has been set
        // through setDeviceInfoListener or setConnectionStateListener.
        client.subscribeOnlineStat(true)
    }

    override fun setBusyListener(busyListener: () -> Unit) {
        callbackHelper.busyListener = busyListener
    }

    override fun setConnectionStateListener(callback: (String, Device.ConnectionState) -> Unit) {
        // The client hands over a device object; only its identifier string is passed on, with the
        // client state mapped through toConnectionState.
        client.setConnectionStateListener { device, state ->
            val identifier = device.identifier
            callback.invoke(identifier, state.toConnectionState())
        }
    }

    override fun getCmy(deviceId: Int, callback: (CommandResult<Int>) -> Unit) {
        Logger.log("查询设备绿品", deviceId)
        // The client replies with a CMYInfo; wrap converts it to a CommandResult<Int> for the
        // given deviceId before the lambda logs and forwards it.
        client.getCMYInfo(deviceId, callbackHelper.wrap<DeviceInfo.CMYInfo, Int>(deviceId) {
            Logger.log("查询设备绿品", deviceId, it)
            callback.invoke(it)
        })
    }

    override fun removeFromGroup(groupId: Int, deviceId: Int, callback: (Int) -> Unit) {
        Logger.log("准备从群组 $groupId 移除", deviceId)
        // The client takes deviceId before groupId, the reverse of this method's parameter order.
        client.removeFromGroup(deviceId, groupId, createCallback {
            Logger.log("从群组 $groupId 移除", deviceId, it)
            callback(it)
        })
    }

    override fun setCmy(deviceId: Int, value: Int) {
        Logger.log("设置设备绿品", deviceId, value)
        // The Int is converted with intToCmyValue before sending; no success handler is attached,
        // so the caller gets no result.
        client.setCMY(deviceId, value.intToCmyValue(), createCallback())
    }

    override fun updateFirmware(
        path: String,
        version: String,
        callback: ((StatusCode) -> Unit)?,
        onProgress: (total: Long, sent: Long) -> Unit,
    ) {
        AppLog.info("固件升级就绪 (%s)", path)
        // A new listener is made per update, so lastProgress starts at 0 for each firmware
        // transfer.
        client.updateFirm(path, version, FirmwareUpdateListener(callback, onProgress))
    }

    private inner class FirmwareUpdateListener(
        private val callback: ((StatusCode) -> Unit)?,
        private val onProgress: (total: Long, sent: Long) -> Unit,
    ) : ZYLightFirmwareUpdaterListener {

        /**
         * Holds the total from the most recent progress report so onSuccess can report completion;
         * it stays 0 if success arrives before any progress.
         */
        var lastProgress: Long = 0

        override fun onError(error: Int) {
            AppLog.error("固件升级失败: error=%d", error)
            // A null callback means errors are only logged; the raw error int is mapped with
            // StatusCode.fromCode.
            callback?.invoke(StatusCode.fromCode(error))
        }

        override fun onSendingProgress(sent: Long, total: Long) {
            // Float division never throws: sent 512 of total 2048 logs 0.25, and a total of 0
            // yields NaN or Infinity. The client gives (sent, total) but onProgress takes (total,
            // sent), hence the swapped order.
            AppLog.info("固件升级: progress=%.2f", sent * 1f / total)
            lastProgress = total
            onProgress(total, sent)
        }

        override fun onSuccess() {
            AppLog.info("固件升级完成")
            // Completion is reported only through onProgress with sent equal to total, e.g. (2048,
            // 2048) after a last total of 2048, or (0, 0) if no progress came; callback is not
            // invoked here.
            onProgress(lastProgress, lastProgress)
        }

    }

    /**
     * Generic shorthand for callbackHelper.wrap: T is the client's info class, R the value type
     * handed to callback.
     */
    private fun <T : DeviceInfo.BaseInfo, R> createTypedCallback(deviceId: Int, callback: (CommandResult<R>) -> Unit) =
        callbackHelper.wrap<T, R>(deviceId, callback)

    override fun getChmcoor(deviceId: Int, callback: (CommandResult<CieXY>) -> Unit) {
        Logger.log("查询设备色坐标", deviceId)
        client.getChmcoor(deviceId, callbackHelper.wrap<DeviceInfo.ChmcoorInfo, CieXY>(deviceId) {
            Logger.log("查询设备色坐标", deviceId, it)
            callback.invoke(it)
        })
    }

    override fun setRgb(deviceId: Int, color: Rgb) {
        Logger.log("设置设备RGB", deviceId, color.toString())
        client.setRGB(deviceId, color.red, color.green, color.blue, createCallback())
    }

    override fun setDeviceInfoListener(
        batteryChangeCallback: (deviceId: Int, newValue: Int) -> Unit,
        onlineChangeCallback: (deviceId: Int, online: Boolean) -> Unit,
        adjustTimeoutCallback: (deviceId: Int) -> Unit,
    ) {
        client.setDeviceInfoListener(DeviceInfoListenerAdapter(
            batteryChangeCallback,
            onlineChangeCallback,
            adjustTimeoutCallback
        ))
    }

    override fun setChmcoor(deviceId: Int, cieXY: CieXY) {
        Logger.log("设置设备色坐标", deviceId, cieXY)
        // The info object carries deviceId as well as the argument passed alongside it; the colour
        // space is mapped to the client's gamut through toGamut.
        val info = DeviceInfo.ChmcoorInfo().also {
            it.deviceId = deviceId
            it.gamut = cieXY.colorSpace.toGamut()
            it.x = cieXY.x
            it.y = cieXY.y
        }
        client.setChmcoor(deviceId, info, createCallback())
    }

    override fun addToGroup(groupId: Int, deviceId: Int, callback: (Int) -> Unit) {
        Logger.log("准备添加到群组 $groupId", deviceId)
        // As in removeFromGroup, the client takes deviceId first and groupId second.
        client.addToGroup(deviceId, groupId, createCallback {
            Logger.log("添加设备到群组 $groupId", deviceId, it)
            callback(it)
        })
    }

    override fun setColorTemp(deviceId: Int, colorTemp: Int) {
        Logger.log("设置设备色温", deviceId, colorTemp)
        client.setColorTemp(deviceId, colorTemp, createCallback())
    }

    override fun setLight(deviceId: Int, light: Float) {
        // Values below 1 are sent as 0: 0.5 and negative values become 0f, while 1.0 and above
        // pass unchanged. No callback is passed, so no result comes back.
        val lightValue = if (light < 1f) 0f else light
        Logger.log("设置设备亮度", deviceId, lightValue)
        client.setLight(deviceId, lightValue)
    }

    override fun getLight(deviceId: Int, callback: (CommandResult<Float>) -> Unit) {
        Logger.log("查询设备亮度", deviceId)
        client.getLight(deviceId, callbackHelper.wrap<DeviceInfo.SingleFloatInfo, Float>(deviceId) {
            Logger.log("查询设备亮度", deviceId, it)
            callback(it)
        })
    }

    override fun getRgb(deviceId: Int, callback: (CommandResult<Rgb>) -> Unit) {
        Logger.log("查询设备RGB", deviceId)
        client.getRGB(deviceId, callbackHelper.wrap<DeviceInfo.RGBInfo, Rgb>(deviceId) {
            Logger.log("查询设备RGB", deviceId, it)
            callback(it)
        })
    }

    override fun sleep(deviceId: Int, sleep: Boolean, callback: (CommandResult<Boolean>) -> Unit) {
        Logger.log("设置设备休眠", deviceId)
        // The Boolean is sent as 1 or 0, and the reply's value is compared against 1, so any other
        // reply value becomes false.
        client.sleep(deviceId, if (sleep) 1 else 0, callbackHelper.wrap<DeviceInfo.SingleIntInfo, Int>(deviceId) {
            val result = CommandResult(it.deviceId, it.errorCode, (it.value as Number).toInt() == 1)
            Logger.log("设置设备休眠", deviceId, result)
            callback(result)
        })
    }

    override fun connect() {
        client.connect()
    }

    override fun getMaxMode(deviceId: Int, callback: (CommandResult<Boolean>) -> Unit) {
        Logger.log("查询设备超频模式", deviceId)
        client.getMaxModeStat(deviceId, callbackHelper.wrap<DeviceInfo.SingleIntInfo, Int>(deviceId) {
            // Same 1-means-true mapping as sleep; errorCode and deviceId are copied from the
            // wrapped reply unchanged.
            val result = CommandResult(it.deviceId, it.errorCode, (it.value as Number).toInt() == 1)
            Logger.log("查询设备超频模式", deviceId, result)
            callback(result)
        })
    }

    override fun setSaturation(deviceId: Int, value: Float) {
        Logger.log("设置设备饱和度", deviceId, value)
        // A fraction is sent as a whole percent: 0.456 becomes 45.6, rounds to 46, then is sent as
        // 46.0f.
        client.setSat(deviceId, (value * 100).roundToInt().toFloat(), createCallback())
    }

    override fun getSaturation(deviceId: Int, callback: (CommandResult<Float>) -> Unit) {
        Logger.log("查询设备饱和度", deviceId)
        // Inverse of setSaturation: a reply of 46 becomes 0.46, so a set then get loses anything
        // finer than 0.01.
        client.getSat(deviceId, callbackHelper.wrap<DeviceInfo.SingleFloatInfo, Float>(deviceId) {
            Logger.log("查询设备饱和度", deviceId, it)
            // The device reports saturation in percent
            callback(it.copy(value = (it.value as Number).toFloat() / 100))
        })
    }

    override fun getFirmwareVersion(deviceId: Int, callback: (CommandResult<String>) -> Unit) {
        Logger.log("查询设备固件版本", deviceId)
        client.getFirmwareVersion(deviceId, callbackHelper.wrap<DeviceInfo.SingleStringInfo, String>(deviceId) {
            Logger.log("查询设备固件版本", deviceId, it)
            // Stores the reported version in cachedIdentifier, which identifier exposes; this
            // overwrites any value set by register.
            if (it.isPending) cachedIdentifier = it.value
            callback.invoke(it)
        })
    }

    /**
     * With the default null, the listener still reports to callbackHelper but calls nothing back;
     * the setters rely on this form.
     */
    private fun createCallback(success: ((Int) -> Unit)? = null): GenerationListener {
        return callbackHelper.createCallback(success)
    }

    override fun stopEffect(callback: (Int) -> Unit) {
        AppLog.info("停止光效")
        // Stop, play and pause all go through setEffectsControlMode with a different mode, and
        // none of them takes a deviceId.
        client.setEffectsControlMode(ZYEffectInfo.ControlMode.STOP, createCallback(callback))
    }

    /**
     * Reads only the cache: null until register or getFirmwareVersion has stored a value whose
     * result satisfies isPending.
     */
    override val identifier: String? get() = cachedIdentifier

    /**
     * Adapts a client DeviceInfo value callback into CommandResult<Device.DeviceInfo2> through
     * wrapInfo, the same conversion getInfo uses inline.
     */
    private fun createInfoCallback(callback: (CommandResult<Device.DeviceInfo2>) -> Unit): ValueCallback<DeviceInfo> {
        return callbackHelper.wrapInfo(callback)
    }

    override fun identify(deviceId: Int, callback: (Int) -> Unit) {
        Logger.log("设备寻灯", deviceId)
        client.identify(deviceId, createCallback {
            Logger.log("设备寻灯", deviceId, it)
            callback(it)
        })
    }

    override fun playEffectConfig(fxJson: String, callback: (Int) -> Unit) {
        // The byte array is used only for the size in the log, e.g. 3072 bytes logs 3.00K; the
        // client receives the original string.
        val byteArray = fxJson.toByteArray(Charsets.UTF_8)
        AppLog.info("开始发送光效 大小=%.2fK 内容=%s", byteArray.size / 1024f, fxJson)
        client.setEffectsByConfig(fxJson, createCallback {
            AppLog.info("发送光效结果: $it")
            callback(it)
        })
    }

    override fun getVoltage(deviceId: Int, callback: (CommandResult<Int>) -> Unit) {
        Logger.log("查询设备电量", deviceId)
        client.getVoltage(deviceId, callbackHelper.wrap<DeviceInfo.SingleIntInfo, Int>(deviceId) {
            Logger.log("查询设备电量", deviceId, it)
            callback(it)
        })
    }

    override fun setHue(deviceId: Int, hue: Float) {
        Logger.log("设置设备色相", deviceId, hue)
        client.setHue(deviceId, hue, createCallback())
    }

    override fun getHue(deviceId: Int, callback: (CommandResult<Float>) -> Unit) {
        Logger.log("查询设备色相", deviceId)
        client.getHue(deviceId, callbackHelper.wrap<DeviceInfo.SingleFloatInfo, Float>(deviceId) {
            Logger.log("查询设备色相", deviceId, it)
            callback(it)
        })
    }

    override fun isRegistered(): Boolean {
        // Answered directly by the client, not from either cache.
        return client.isRegistered
    }

    override fun getInfo(callback: (CommandResult<Device.DeviceInfo2>) -> Unit) {
        // The volatile field is read once into a local, so the null check and the returned value
        // see the same object.
        val info = deviceInfo
        if (info != null) {
            // A cached answer is delivered at once on the caller's thread with deviceId -1 and
            // code 0; once cached, getInfo does not query the client again.
            callback(CommandResult(-1, 0, info))
            return
        }
        Logger.info("查询设备信息")
        client.getInfo(callbackHelper.wrapInfo {
            // Only a result for which isPending holds is cached; otherwise the cache stays null
            // and the next call queries again.
            if (it.isPending) deviceInfo = it.value
            Logger.log("查询设备信息", -1, it)
            callback(it)
        })
    }

    override fun disconnect() {
        client.disconnect()
    }

    override fun playEffect(callback: (Int) -> Unit) {
        AppLog.info("播放光效")
        client.setEffectsControlMode(ZYEffectInfo.ControlMode.PLAY, createCallback(callback))
    }

    override fun setMaxMode(deviceId: Int, enable: Boolean, callback: (CommandResult<Boolean>) -> Unit) {
        Logger.log("开关设备超频模式", deviceId, enable)
        client.setMaxMode(deviceId, if (enable) 1 else 0, callbackHelper.wrap<DeviceInfo.SingleIntInfo, Int>(deviceId) {
            // The enable flag goes out as 1 or 0, and the echoed value is turned back into a
            // Boolean by comparing with 1.
            val result = CommandResult(it.deviceId, it.errorCode, (it.value as Number).toInt() == 1)
            Logger.log("开关设备超频模式", deviceId, result)
            callback(result)
        })
    }

    override fun getSleepState(deviceId: Int, callback: (CommandResult<Boolean>) -> Unit) {
        Logger.log("查询设备休眠状态", deviceId)
        client.getSleepStat(deviceId, callbackHelper.wrap<DeviceInfo.SingleIntInfo, Int>(deviceId) {
            // Same 1-means-true mapping as getMaxMode, applied to the sleep-state reply.
            val result = CommandResult(it.deviceId, it.errorCode, (it.value as Number).toInt() == 1)
            Logger.log("查询设备休眠状态", deviceId, result)
            callback(result)
        })
    }

    override fun pauseEffect(callback: (Int) -> Unit) {
        AppLog.info("暂停光效")
        client.setEffectsControlMode(ZYEffectInfo.ControlMode.PAUSE, createCallback(callback))
    }


    override fun register(
        deviceId: Int,
        resultCallback: (CommandResult<Device.DeviceStatus>) -> Unit,
        action: (Device.RegistrationState) -> Unit,
    ) {
        Logger.log("准备注册设备", deviceId)
        // createRegisterCallback pairs a state handler, whose states are mapped through
        // toRegistrationState and passed to action, with a trailing handler for the final result.
        client.register(
            deviceId,
            createRegisterCallback(deviceId, { _, state ->
                Logger.log("注册设备", deviceId, state)
                action(state.toRegistrationState())
            }) {
                Logger.log("注册设备结果 $it", deviceId)
                // A result for which isPending holds also fills the info cache and cachedIdentifier,
                // so getInfo and identifier can answer without another query.
                if (it.isPending) {
                    val status = it.value
                    // Both caches are overwritten together, and cachedIdentifier takes
                    // firmwareVersion, matching what getFirmwareVersion stores.
                    deviceInfo = status.deviceInfo
                    cachedIdentifier = status.firmwareVersion
                }
                resultCallback.invoke(it)
            }
        )
    }

    override fun getColorTemp(deviceId: Int, callback: (CommandResult<Int>) -> Unit) {
        Logger.log("查询设备色温", deviceId)
        client.getColorTemp(deviceId, callbackHelper.wrap<DeviceInfo.SingleIntInfo, Int>(deviceId) {
            Logger.log("查询设备色温", deviceId, it)
            callback(it)
        })
    }

    override fun removeDevice(deviceId: Int, callback: (Int) -> Unit) {
        Logger.log("准备移除设备", deviceId)
        client.removeDevice(deviceId, createCallback {
            Logger.log("移除设备", deviceId, it)
            callback(it)
        })
    }

    /**
     * Bridges the client's listener interface to three lambdas, one per event, passing arguments
     * through without conversion.
     */
    private class DeviceInfoListenerAdapter(
        private val batteryChangeCallback: (deviceId: Int, newValue: Int) -> Unit,
        private val onlineChangeCallback: (deviceId: Int, online: Boolean) -> Unit,
        private val adjustTimeoutCallback: (deviceId: Int) -> Unit,
    ) : ZYLightDeviceInfoListener {
        override fun onDeviceResponseLost(deviceId: Int) {
            // A lost device response is reported through adjustTimeoutCallback with only the
            // deviceId.
            adjustTimeoutCallback(deviceId)
        }

        override fun onOnlineStateChanged(deviceId: Int, isOnline: Boolean) {
            onlineChangeCallback(deviceId, isOnline)
        }

        override fun onVoltageChanged(deviceId: Int, newValue: Int) {
            // Voltage changes are forwarded as battery changes with the raw value, no scaling
            // applied.
            batteryChangeCallback(deviceId, newValue)
        }
    }
}
