/*
 * Wraps a light-control client as a Device and LightControl. The constructor hands the client its
 * own handlers, and those handlers fan client events out to five listener lists. The observe
 * methods turn those lists into flows that add a sender when collection starts and remove it when
 * collection ends. Per-light colour, intensity and status calls go through a LightDevice built
 * from the same client, while group calls go to GroupLight objects cached by number. The
 * connection state is a volatile field, and only handleConnectionChange assigns it.
 */
package com.dorratec.sdk.device

import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import com.valmezo.zylink.network.ZYNetworkDevice
import convert.toDeviceKey
import convert.toDeviceType
import idgen.IdGenerator
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import device.light.LightDeviceApi
import app.device.DeviceLogger

class DeviceImp(
    private val client: LightDeviceApi,
    private var deviceId: Int = IdGenerator.INSTANCE.nextPrimaryId()
) : Device, LightControl {
    /**
     * Must be assigned before name, type, index, key, identifier, readSignal, equals, hashCode or
     * toString is used; reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: ZYNetworkDevice
    /**
     * Takes the value deviceId holds at construction; the per-light get and set methods below
     * delegate to this object.
     */
    private val bridge = LightDevice(client, deviceId)
    /**
     * Keyed by group number and filled lazily by group(), so each number maps to one GroupLight
     * for the life of this object.
     */
    private val channels = mutableMapOf<Int, ExtendedLightControl>()//与分组相关
    /**
     * Holds plain listeners from addConnectionListener, wrappers made by addStateListener, and
     * senders from observeConnectionState collectors.
     */
    private val connectionListeners = mutableListOf<(Device.ConnectionState) -> Unit>()
    private val batteryListeners = mutableListOf<(Int, Int) -> Unit>()
    private val stateListeners = mutableListOf<(Int, Boolean) -> Unit>()
    private val adjustTimeoutListeners = mutableListOf<() -> Unit>()
    private val busyListeners = mutableListOf<() -> Unit>()

    @Volatile
    private var connectionState = Device.ConnectionState.DISCONNECTED

    /**
     * handleConnectionChange compares against identifier, which reads device, so connection events
     * need device already assigned.
     */
    init {
        client.setConnectionStateListener(::handleConnectionChange)
        client.setDeviceInfoListener(
            ::notifyBatteryLevel,
            ::notifyOnlineChanged,
            ::notifyNoResponseCallbacks
        )
        client.setBusyListener(::notifyBusyCallbacks)
    }

    private fun handleConnectionChange(identifier: String, state: Device.ConnectionState) {
        // The client reports changes for every device; only this device's identifier counts
        if (identifier == this.identifier) {
            // The state is stored before listeners run, so a listener that reads isReady or
            // connectionState sees the new value.
            this.connectionState = state
            connectionListeners.toList().forEach { it.invoke(connectionState) }
        }
    }

    private fun notifyBatteryLevel(level: Int, time: Int) {
        // Like connection changes, these lists are walked as copies, so a listener that removes
        // itself while being called does not change the list being walked.
        batteryListeners.toList().forEach { it.invoke(level, time) }
    }

    private fun notifyOnlineChanged(id: Int, isOnline: Boolean) {
        DeviceLogger.log("设备状态变化 在线=", id, isOnline)
        stateListeners.toList().forEach { it.invoke(id, isOnline) }
    }

    private fun notifyNoResponseCallbacks(id: Int) {
        DeviceLogger.log("设备指令无响应", id)
        adjustTimeoutListeners.toList().forEach { it.invoke() }
    }

    private fun notifyBusyCallbacks() {
        DeviceLogger.log("设备指令繁忙", deviceId)
        busyListeners.toList().forEach { it.invoke() }
    }

    /**
     * trySend does not suspend: if the flow's buffer is full the value is dropped rather than
     * blocking the caller that reported the change.
     */
    override fun observeConnectionState(): Flow<Device.ConnectionState> = callbackFlow {
        val sender: (Device.ConnectionState) -> Unit = { trySend(it) }
        // Emitting the current state first gives every collector an initial value, even when no
        // change ever follows.
        trySend(connectionState)
        connectionListeners.add(sender)
        awaitClose { connectionListeners.remove(sender) }
    }

    /**
     * Unlike observeConnectionState, this flow has no initial value and emits only events that
     * arrive after collection starts.
     */
    override fun observeStatus(): Flow<Pair<Int, Boolean>> = callbackFlow {
        val sender: (Int, Boolean) -> Unit = { id, state -> trySend(id to state) }
        stateListeners.add(sender)
        awaitClose { stateListeners.remove(sender) }
    }

    override fun observeBattery(): Flow<Pair<Int, Int>> = callbackFlow {
        val sender: (Int, Int) -> Unit = { level, time -> trySend(level to time) }
        batteryListeners.add(sender)
        awaitClose { batteryListeners.remove(sender) }
    }

    /**
     * Each no-response report from the client becomes one Unit on every active collector.
     */
    override fun observeErrors(): Flow<Unit> = callbackFlow {
        val sender: () -> Unit = { this.trySend(Unit) }
        adjustTimeoutListeners.add(sender)
        awaitClose { adjustTimeoutListeners.remove(sender) }
    }

    override fun observeEvents(): Flow<Unit> = callbackFlow {
        val sender: () -> Unit = { this.trySend(Unit) }
        busyListeners.add(sender)
        awaitClose { busyListeners.remove(sender) }
    }

    /**
     * Binds this object as the Device argument, so callers of addStateListener learn which device
     * changed.
     */
    private fun notifyConnectionChange(
        action: (Device, Device.ConnectionState) -> Unit,
        state: Device.ConnectionState
    ) {
        DeviceLogger.log("连接状态", deviceId, state)
        action(this, state)
    }

    /**
     * The wrapper is added before client.connect(), so state changes caused by that connect reach
     * it. Unlike addConnectionListener, the action is not called with the current state.
     */
    override fun addStateListener(action: (Device, Device.ConnectionState) -> Unit) {
        DeviceLogger.log("连接设备", deviceId)
        val sender: (Device.ConnectionState) -> Unit = { state ->
            notifyConnectionChange(action, state)
        }
        connectionListeners.add(sender)
        client.connect()
    }

    /**
     * The listener runs at once with the current state, then receives every later change; for
     * example, a listener added while READY is called with READY immediately.
     */
    override fun addConnectionListener(listener: (Device.ConnectionState) -> Unit) {
        listener.invoke(connectionState)
        connectionListeners.add(listener)
    }

    /**
     * List.remove drops only the first equal entry, so a listener added twice stays registered
     * once.
     */
    override fun removeConnectionListener(listener: (Device.ConnectionState) -> Unit) {
        connectionListeners.remove(listener)
    }

    override fun register(
        resultCallback: (CommandResult<Device.DeviceStatus>) -> Unit,
        action: (Device.RegistrationState) -> Unit
    ) {
        client.register(deviceId, resultCallback, action)
    }

    override fun firmware(
        path: String,
        version: String,
        callback: ((StatusCode) -> Unit)?,
        onProgress: ((Long, Long) -> Unit)
    ) {
        client.updateFirmware(path, version, callback, onProgress)
    }

    override fun connect() {
    }

    override fun disconnect() {
        DeviceLogger.log("断开设备", deviceId)
        client.disconnect()
    }

    override fun getId(): Int = deviceId
    /**
     * index reports device.rssi, not a position; key is the light's unique code (identifier), as the
     * studio's device rows are keyed: generation is its model code, which lights of one model share.
     */
    override val name: String
        get() = device.toDeviceKey()
    override val type: Device.Type
        get() = device.type.toDeviceType()
    override val index: Int
        get() = device.rssi
    override val key: String
        get() = device.identifier
    /**
     * Comes from the client rather than device, so it can be read before device is assigned.
     */
    override val address: String?
        get() = client.identifier

    override fun identify(id: Int, callback: ((Int) -> Unit)?) {
        bridge.identify(id, callback)
    }

    /**
     * Every state except READY gives false.
     */
    override val isReady: Boolean
        get() = connectionState == Device.ConnectionState.READY

    /**
     * The callback gets only the result's errorCode, not a voltage value.
     */
    override fun requestBattery(callback: (Int) -> Unit) {
        client.getVoltage(deviceId) { callback(it.errorCode) }
    }

    override fun readFirmwareVersion(callback: (Int) -> Unit) {
        client.getFirmwareVersion(deviceId) { callback(it.errorCode) }
    }

    override fun isRegistered(): Boolean {
        return client.isRegistered()
    }

    override fun rename(fxJson: String, callback: (Int) -> Unit) {
        client.playEffectConfig(fxJson, callback)
    }

    override fun fetchInfo(listener: (CommandResult<Device.DeviceInfo2>) -> Unit) {
        client.getInfo(listener)
    }

    /**
     * Answers synchronously from the rssi already held on device; nothing is sent to the light.
     */
    override fun readSignal(callback: (Int) -> Unit) {
        callback(device.rssi)
    }

    override fun reset(id: Int) {
        this.deviceId = id
    }

    override fun configureGroup(member: Int, action: (Int) -> Unit) {
        client.removeDevice(member, action)
    }

    /**
     * getOrPut builds a GroupLight only on first use: group(3) twice returns the same object, and
     * group(4) creates a second one.
     */
    override fun group(number: Int): ExtendedLightControl {
        return channels.getOrPut(number) { GroupLight(client, number) }
    }

    override fun setCct(kelvin: Int, gm: Int) {
        bridge.setCct(kelvin, gm)
    }

    override fun getCct(id: Int, callback: (CommandResult<Int>) -> Unit) {
        return bridge.getCct(id, callback)
    }

    override fun getBattery(id: Int, callback: (CommandResult<Int>) -> Unit) {
        bridge.getBattery(id, callback)
    }

    override fun getFirmwareVersion(id: Int, callback: (CommandResult<String>) -> Unit) {
        bridge.getFirmwareVersion(id, callback)
    }

    override fun autoFxUi(callback: (Int) -> Unit) {
        client.playEffect(callback)
    }

    override fun pauseEffect(callback: (Int) -> Unit) {
        client.pauseEffect(callback)
    }

    override fun stopEffect(callback: (Int) -> Unit) {
        client.stopEffect(callback)
    }

    /**
     * The range annotation is a lint hint only; nothing here checks it, so values outside 0 to 100
     * reach the bridge unchanged.
     */
    override fun setSat(id: Int, @FloatRange(from = 0.0, to = 100.0) percentage: Float) {
        bridge.setSat(id, percentage)
    }

    override fun getSat(id: Int, callback: (CommandResult<Float>) -> Unit) {
        bridge.getSat(id, callback)
    }

    override fun setHue(id: Int, degrees: Float) {
        bridge.setHue(id, degrees)
    }

    override fun getHue(id: Int, callback: (CommandResult<Float>) -> Unit) {
        bridge.getHue(id, callback)
    }

    override fun getRgb(id: Int, callback: (CommandResult<Rgb>) -> Unit) {
        bridge.getRgb(id, callback)
    }

    override fun setRgb(percentage: Int, color: Rgb) {
        bridge.setRgb(percentage, color)
    }

    override fun setCieXy(percentage: Int, cieXY: CieXY) {
        bridge.setCieXy(percentage, cieXY)
    }

    override fun getCieXy(id: Int, callback: (CommandResult<CieXY>) -> Unit) {
        bridge.getCieXy(id, callback)
    }

    /**
     * As with setSat, the -10 to 10 range is not enforced here.
     */
    override fun setGm(percentage: Int, @IntRange(from = -10L, to = 10L) gm: Int) {
        bridge.setGm(percentage, gm)
    }

    override fun getGm(id: Int, callback: (CommandResult<Int>) -> Unit) {
        bridge.getGm(id, callback)
    }

    override fun setInt(percentage: Int, lux: Float) {
        bridge.setInt(percentage, lux)
    }

    override fun getInt(id: Int, callback: (CommandResult<Float>) -> Unit) {
        bridge.getInt(id, callback)
    }

    override fun enableMax(id: Int, enable: Boolean, callback: ((CommandResult<Boolean>) -> Unit)?) {
        bridge.enableMax(id, enable, callback)
    }

    override fun getMax(id: Int, callback: (CommandResult<Boolean>) -> Unit) {
        bridge.getMax(id, callback)
    }

    override fun sleep(id: Int, enable: Boolean, callback: ((CommandResult<Boolean>) -> Unit)?) {
        bridge.sleep(id, enable, callback)
    }

    override fun getSleep(id: Int, callback: (CommandResult<Boolean>) -> Unit) {
        bridge.getSleep(id, callback)
    }

    /**
     * This value is what handleConnectionChange filters on, and what equals and hashCode use.
     */
    val identifier: String
        get() = device.identifier
    override val firmwareVersion: String
        get() = identifier

    /**
     * Two objects are equal only when both are DeviceImp, share an identifier and their clients
     * report the same registration state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceImp

        if (identifier != other.identifier) return false
        if (client.isRegistered() != other.client.isRegistered()) return false

        return true
    }

    /**
     * Uses only identifier, so objects that equals treats as equal always get the same hash.
     */
    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    /**
     * Reads device, so it throws if called before device is assigned.
     */
    override fun toString(): String {
        return "${device.toDeviceKey()}(${device.identifier}) isRegister=${client.isRegistered()}}"

    }
}
