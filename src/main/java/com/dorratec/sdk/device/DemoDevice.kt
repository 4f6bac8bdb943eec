/*
 * Simulates a light device in memory for demo use. Light values are kept in nullable local fields,
 * queries are answered from those fields, and each command is logged through DeviceLogger rather
 * than sent to hardware. Most per-address calls resolve their target with findDevice, which
 * returns either this object or a peer held by the shared DemoDeviceManager. Connection and
 * registration run as delayed coroutines on a main-thread scope, and state changes are pushed to
 * listener lists that the observe flows wrap. The state reaches READY only through register or
 * addStateListener, and disconnect reports DISCONNECTED.
 */
package com.dorratec.sdk.device

import app.device.DeviceLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * groupId is only the starting value of deviceId and never changes, while deviceId can move
 * through reset. deviceManager supplies the peer devices that lookups, status snapshots and
 * battery reports scan.
 */
data class DemoDevice(
    val mockIdentifier: String,
    override val name: String,
    val info: Device.DeviceInfo2,
    private val groupId: Int = -1,
    val version: String,
    var isRegister: Boolean,
    private val deviceManager: DemoDeviceManager
) : Device, LightControl {

    /**
     * Returns deviceId rather than groupId, so after reset(addr) this reports addr.
     */
    override fun getId(): Int {
            return deviceId
        }
    /**
     * All delayed work here launches on this scope, so callbacks run on the main dispatcher unless
     * a launch names another dispatcher, as firmware does with IO.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Defaults to -1 when no groupId is given.
     */
    var deviceId: Int = groupId
    /**
     * Each light value stays null until set, and while it is null the matching getter answers with
     * code 1 and a fallback value.
     */
    var localOn: Boolean? = null
    var localBrightness: Float? = null
    var localSat: Float? = null
    var localHue: Float? = null
    var localCct: Int? = null
    var localRgb: Rgb? = null
    var localWhite: Int? = null
    var localCieXy: CieXY? = null
    var localMax: Boolean? = null
    /**
     * Both listener lists are plain mutable lists, called synchronously in insertion order by the
     * fire methods.
     */
    private val connectionListeners = mutableListOf<(Device.ConnectionState) -> Unit>()
    private val stateConsumers = mutableListOf<(Int, Boolean) -> Unit>()
    /**
     * Caches one DemoGroup per address, so repeated group(addr) calls return the same instance.
     */
    private val groupDevices = mutableMapOf<Int, ExtendedLightControl>()
    private var connectionState: Device.ConnectionState = Device.ConnectionState.DISCONNECTED

    val battery: Int = 101

    private var level = -20
    /**
     * Holds the register coroutine so that cancelRegister can stop it.
     */
    private var connectJob: Job? = null

    override val address: String
        get() = mockIdentifier

    override val key: String
        get() = mockIdentifier
    override val firmwareVersion: String
        get() = mockIdentifier
    /**
     * Exposes the same level value that readSignal reports.
     */
    override val index: Int
        get() = level
    override val type: Device.Type
        get() = Device.Type.MESH_UNPROVISIONED

    override val isReady: Boolean
        get() = connectionState == Device.ConnectionState.READY

    override fun isRegistered(): Boolean {
        return isRegister
    }

    /**
     * Removes id through the manager, logs the result, and calls action(0) whatever that result
     * was. It disconnects only when id is this device's current id, and then reports id as off to
     * every status consumer.
     */
    override fun configureGroup(id: Int, action: (Int) -> Unit) {
        scope.launch {
            val result = deviceManager.remove(id)
            DeviceLogger.command("移除设备或者群组结果 $result", id)
            action(0)
            if (id == deviceId) {
                disconnect()
            }
            fireStateConsumers(id, false)
        }

    }

    /**
     * Answers after the 200 ms mock delay, with id -1 and code 0.
     */
    override fun fetchInfo(listener: (CommandResult<Device.DeviceInfo2>) -> Unit) {
        mock {
            DeviceLogger.command("查询设备信息", deviceId, info.toString())
            listener(CommandResult(-1, 0, info))
        }
    }

    /**
     * Like every per-address getter and setter here, this does nothing when findDevice returns
     * null, and the callback is then never invoked.
     */
    override fun getBattery(id: Int, callback: (CommandResult<Int>) -> Unit) {
        findDevice(id)?.let {
            DeviceLogger.command("查询设备电量", it.groupId, it.battery)
            callback(it.toResult(it.battery))
        }
    }

    override fun getFirmwareVersion(id: Int, callback: (CommandResult<String>) -> Unit) {
        findDevice(id)?.let {
            callback(it.toResult(it.version))
        }
    }

    override fun register(
        resultCallback: (CommandResult<Device.DeviceStatus>) -> Unit,
        action: (Device.RegistrationState) -> Unit
    ) {
        // An unregistered device waits 2000 ms and then marks itself registered through the
        // manager. addStateListener starts its own connect coroutine outside this job. The
        // isActive check stops a success report when cancellation arrives after the delay, since
        // delay itself throws if cancelled during the wait.
        connectJob = scope.launch {
            if (!isRegister) {
                delay(2000)
                DeviceLogger.command("注册设备", deviceId)
                deviceManager.updateRegisterState(this@DemoDevice, true)
            }
            addStateListener { _, _ -> }
            if (isActive) {
                action(Device.RegistrationState.REGISTERED)
                resultCallback(CommandResult(this@DemoDevice.deviceId, 0, Device.DeviceStatus(info, "1.0.0", 101)))
            }
        }
    }

    /**
     * Acts only on a job that is still active. It launches a separate coroutine because
     * cancelAndJoin suspends, and the registered flag is reset only after the job has fully
     * stopped.
     */
    private fun cancelRegister() {
        connectJob?.takeIf(Job::isActive)?.let { job ->
            scope.launch {
                job.cancelAndJoin()
                deviceManager.updateRegisterState(this@DemoDevice, false)
            }
        }
    }

    /**
     * The DISCONNECTED state is set and fired at once, while the registered flag is reset later on
     * the scope.
     */
    override fun disconnect() {
        cancelRegister()
        connectionState = Device.ConnectionState.DISCONNECTED
        fireConnectionListeners(connectionState)
    }

    override fun connect() {
    }

    /**
     * After the first READY device is disconnected, the state goes CONNECTING and then, 100 ms
     * later, READY. Each step goes to action and to the connection listeners, and notifyState then
     * marks every registered device as on.
     */
    override fun addStateListener(action: (Device, Device.ConnectionState) -> Unit) {
        scope.launch {
            // Only one demo device may be connected at a time.
            deviceManager.getDevices().firstOrNull { it.isReady }?.disconnect()
            connectionState = Device.ConnectionState.CONNECTING
            action(this@DemoDevice, connectionState)
            fireConnectionListeners(connectionState)
            delay(100)
            connectionState = Device.ConnectionState.READY
            action(this@DemoDevice, connectionState)
            fireConnectionListeners(connectionState)
            notifyState()
        }
    }

    override fun firmware(
        path: String,
        version: String,
        resultCallback: ((StatusCode) -> Unit)?,
        onProgress: (Long, Long) -> Unit
    ) {
        // Emits 101 progress values, 0 through 100, 20 ms apart (about 2 s in all), as
        // onProgress(100, current) on the IO dispatcher, so onProgress runs off the main thread.
        scope.launch(Dispatchers.IO) {
            (0..100L).asFlow()
                .onEach { delay(20) }
                .collect { onProgress(100L, it) }
        }

    }


    override fun observeConnectionState(): Flow<Device.ConnectionState> {
        // The current state is sent before the listener is registered, so a collector always
        // starts with a value. awaitClose removes the listener when collection ends.
        return callbackFlow {
            val listener: (Device.ConnectionState) -> Unit = { trySend(it) }
            trySend(connectionState)
            connectionListeners.add(listener)
            awaitClose { connectionListeners.remove(listener) }
        }
    }

    override fun observeStatus(): Flow<Pair<Int, Boolean>> {
        // Sends every registered device's id paired with true as an initial snapshot, then
        // forwards live updates from fireStateConsumers.
        return callbackFlow {
            val listener: (Int, Boolean) -> Unit = { id, state -> trySend(id to state) }
            availableDeviceAddresses().forEach { trySend(it to true) }
            stateConsumers.add(listener)
            awaitClose { stateConsumers.remove(listener) }
        }
    }

    override fun observeBattery(): Flow<Pair<Int, Int>> {
        // A finite snapshot taken at call time, with one (deviceId, battery) pair per managed
        // device, after which the flow completes.
        return deviceManager.getDevices()
            .map { device -> device.deviceId to device.battery }
            .asFlow()
    }


    override fun observeEvents(): Flow<Unit> {
        return emptyFlow()
    }

    override fun observeErrors(): Flow<Unit> {
        return emptyFlow()
    }

    override fun readSignal(callback: (Int) -> Unit) {
        callback(level)
    }

    override fun readFirmwareVersion(callback: (Int) -> Unit) {
        callback(0)
    }

    override fun requestBattery(callback: (Int) -> Unit) {
        callback(0)
    }

    // A demo device holds nothing that needs releasing.
    fun release() {
    }

    /**
     * The target's setter runs only while that target already holds a non-null brightness. Each
     * setter below follows the same pattern with its own field.
     */
    override fun setInt(id: Int, value: Float) {
        findDevice(id)?.let { device ->
            device.runIfPresent(device.localBrightness) { device.setBrightnessValue(value) }
        }
    }

    override fun setSat(id: Int, value: Float) {
        findDevice(id)?.let { device ->
            device.runIfPresent(device.localSat) { device.setSaturationValue(value) }
        }
    }

    override fun setHue(id: Int, value: Float) {
        findDevice(id)?.let { device ->
            device.runIfPresent(device.localHue) { device.setHueValue(value) }
        }
    }

    override fun setCct(id: Int, value: Int) {
        findDevice(id)?.let { device ->
            device.runIfPresent(device.localCct) { device.setColorTemperatureValue(value) }
        }
    }

    override fun setRgb(id: Int, color: Rgb) {
        findDevice(id)?.let { device ->
            device.runIfPresent(device.localRgb) { device.setRgbColorValue(color) }
        }
    }

    override fun setGm(id: Int, tint: Int) {
        findDevice(id)?.let { device ->
            device.runIfPresent(device.localWhite) { device.setTintValue(tint) }
        }
    }

    override fun setCieXy(id: Int, cieXY: CieXY) {
        findDevice(id)?.let { device ->
            device.runIfPresent(device.localCieXy) { device.setChromaticityValue(cieXY) }
        }
    }

    override fun enableMax(id: Int, hcaOn: Boolean, consumer: ((CommandResult<Boolean>) -> Unit)?) {
        findDevice(id)?.let { device ->
            device.runIfPresent(device.localMax) { device.setHcaValue(hcaOn) }
        }
    }

    /**
     * An unset brightness yields CommandResult(deviceId, 1, 0f), and a set value of 0.5 yields
     * CommandResult(deviceId, 0, 0.5).
     */
    override fun getInt(id: Int, callback: (CommandResult<Float>) -> Unit) {
        findDevice(id)?.let {
            DeviceLogger.command("查询设备亮度", it.groupId, it.localBrightness)
            callback(it.toResult(it.localBrightness, 0f))
        }
    }

    override fun getSat(id: Int, callback: (CommandResult<Float>) -> Unit) {
        findDevice(id)?.let {
            DeviceLogger.command("查询设备饱和度", it.groupId, it.localSat)
            callback(it.toResult(it.localSat, 0f))
        }
    }

    override fun getHue(id: Int, callback: (CommandResult<Float>) -> Unit) {
        findDevice(id)?.let {
            DeviceLogger.command("查询设备色相", it.groupId, it.localHue)
            callback(it.toResult(it.localHue, 0f))
        }
    }

    override fun getCct(id: Int, callback: (CommandResult<Int>) -> Unit) {
        findDevice(id)?.let {
            DeviceLogger.command("查询设备色温", it.groupId, it.localCct)
            callback(it.toResult(it.localCct, 0))
        }
    }

    override fun getRgb(id: Int, callback: (CommandResult<Rgb>) -> Unit) {
        findDevice(id)?.let {
            // Logs the colour as the int array's text, or null when unset.
            DeviceLogger.command("查询设备rgb", it.groupId, it.localRgb?.toIntArray()?.contentToString())
            callback(it.toResult(it.localRgb, Rgb(0, 0, 0)))
        }
    }

    override fun getGm(id: Int, callback: (CommandResult<Int>) -> Unit) {
        findDevice(id)?.let {
            DeviceLogger.command("查询设备绿品", it.groupId, it.localWhite)
            callback(it.toResult(it.localWhite, 0))
        }
    }

    override fun getCieXy(id: Int, callback: (CommandResult<CieXY>) -> Unit) {
        findDevice(id)?.let {
            DeviceLogger.command("查询设备色坐标", it.groupId, it.localCieXy)
            callback(it.toResult(it.localCieXy, CieXY(ColorSpace.BT709, 0f, 0f)))
        }
    }

    override fun getMax(id: Int, callback: (CommandResult<Boolean>) -> Unit) {
        findDevice(id)?.let {
            DeviceLogger.command("查询设备超频模式", it.groupId, it.localMax)
            callback(it.toResult(it.localMax, false))
        }
    }

    /**
     * The first call for an address creates the group, and later calls reuse it.
     */
    override fun group(addr: Int): ExtendedLightControl {
        return groupDevices.getOrPut(addr) { DemoGroup(addr, deviceManager) }
    }

    /**
     * Changes only deviceId. findDevice(groupId) still finds this object, while peers find it only
     * by the new address.
     */
    override fun reset(addr: Int) {
        deviceId = addr
    }

    override fun identify(id: Int, callback: ((Int) -> Unit)?) {
        DeviceLogger.command("设备寻灯", groupId)
    }

    /**
     * Logs the payload size in UTF-8 bytes divided by 1024 to two decimals, so 2048 bytes gives
     * 2.00K.
     */
    override fun rename(fxJson: String, callback: (Int) -> Unit) {
        DeviceLogger.e(
            "开始发送光效 大小=%.2fK 内容=%s".format(fxJson.toByteArray(Charsets.UTF_8).size / 1024f, fxJson)
        )
        callback(0)
    }

    override fun autoFxUi(callback: (Int) -> Unit) {
        DeviceLogger.e("播放光效")
        callback(0)
    }

    override fun pauseEffect(callback: (Int) -> Unit) {
        DeviceLogger.e("暂停光效")
        callback(0)
    }

    override fun stopEffect(callback: (Int) -> Unit) {
        DeviceLogger.e("停止光效")
        callback(0)
    }


    /**
     * hashCode and equals use the same two fields, mockIdentifier and isRegister, so equal devices
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = mockIdentifier.hashCode()
        result = 31 * result + isRegister.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DemoDevice) return false

        if (mockIdentifier != other.mockIdentifier) return false
        if (isRegister != other.isRegister) return false

        return true
    }

    override fun toString(): String {
        return "$name isRegister=$isRegister "
    }


    /**
     * Calls each consumer synchronously with the address and its on flag.
     */
    private fun fireStateConsumers(meshAddr: Int, on: Boolean) {
        stateConsumers.forEach { it.invoke(meshAddr, on) }
    }

    // The own lookup goes by the initial group id, the others by their current id.
    private fun findDevice(addr: Int): DemoDevice? {
        return if (groupId == addr) this
        else deviceManager.getDevices().find { it.deviceId == addr }
    }

    /**
     * Reports each registered device's current id as on.
     */
    private fun notifyState() {
        availableDeviceAddresses().forEach { fireStateConsumers(it, true) }
    }

    /**
     * Returns current ids, not groupIds, of registered devices in manager order.
     */
    private fun availableDeviceAddresses(): List<Int> {
        return deviceManager.getDevices().filter { it.isRegister }.map { it.deviceId }
    }

    /**
     * Like observeConnectionState, this delivers the current state immediately before subscribing.
     */
    override fun addConnectionListener(listener: (Device.ConnectionState) -> Unit) {
        listener(connectionState)
        connectionListeners.add(listener)
    }

    override fun removeConnectionListener(listener: (Device.ConnectionState) -> Unit) {
        connectionListeners.remove(listener)
    }

    /**
     * Uses the deviceId of the receiver, which is the looked-up device when called as it.toResult.
     */
    private fun <T> toResult(value: T) = CommandResult(this.deviceId, 0, value)

    // Falls back to the default with code 1 while no value was set.
    private fun <T> toResult(value: T?, default: T): CommandResult<T> {
        if (value != null) {
            return CommandResult(this.deviceId, 0, value)
        }
        return CommandResult(this.deviceId, 1, default)
    }

    private fun fireConnectionListeners(state: Device.ConnectionState) {
        connectionListeners.forEach { it.invoke(state) }
    }

    private fun <T> runIfPresent(value: T?, action: () -> Unit) {
        if (value != null) {
            action()
        }
    }

    /**
     * Defaults to a 200 ms delay before running action on the scope.
     */
    private fun mock(delayMillis: Long = 200L, action: () -> Unit) {
        scope.launch {
            delay(delayMillis)
            action()
        }
    }

    /**
     * Each setter stores the value and then logs it under groupId, not deviceId.
     */
    private fun setBrightnessValue(brightness: Float) {
        localBrightness = brightness
        DeviceLogger.command("设置设备亮度", groupId, brightness)
    }

    private fun setSaturationValue(saturation: Float) {
        localSat = saturation
        DeviceLogger.command("设置设备饱和度", groupId, saturation)
    }

    private fun setHueValue(value: Float) {
        localHue = value
        DeviceLogger.command("设置设备色相", groupId, value)
    }

    private fun setColorTemperatureValue(colorTemperature: Int) {
        localCct = colorTemperature
        DeviceLogger.command("设置设备色温", groupId, colorTemperature)
    }

    private fun setRgbColorValue(rgb: Rgb) {
        localRgb = rgb
        DeviceLogger.command("设置设备rgb", groupId, rgb)
    }

    private fun setTintValue(value: Int) {
        localWhite = value
        DeviceLogger.command("设置设备绿品", groupId, value)
    }

    private fun setChromaticityValue(chromaticity: CieXY) {
        localCieXy = chromaticity
        DeviceLogger.command("设置设备色坐标", groupId, chromaticity)
    }

    private fun setHcaValue(value: Boolean) {
        localMax = value
        DeviceLogger.command("设置设备超频模式", groupId, value)

    }

    /**
     * Sleep state is stored in localOn.
     */
    private fun setSleepValue(sleeping: Boolean) {
        localOn = sleeping
        DeviceLogger.command("设置设备休眠", groupId, sleeping)
    }

    /**
     * An unset sleep state is reported as false with code 1.
     */
    override fun getSleep(addr: Int, callback: (CommandResult<Boolean>) -> Unit) {
        findDevice(addr)?.let {
            DeviceLogger.command("查询休眠", it.groupId, it.localOn)
            callback(it.toResult(it.localOn, false))
        }
    }

    /**
     * The command is logged before the lookup, so it is logged even when no device matches addr.
     */
    override fun sleep(addr: Int, sleeping: Boolean, consumer: ((CommandResult<Boolean>) -> Unit)?) {
        DeviceLogger.command("设置设备休眠", groupId)
        findDevice(addr)?.let { device ->
            device.runIfPresent(device.localOn) { device.setSleepValue(sleeping) }
        }
    }
}
