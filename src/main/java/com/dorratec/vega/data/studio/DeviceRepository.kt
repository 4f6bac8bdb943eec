package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.LinkClient
import com.dorratec.sdk.device.CommandResult
import com.dorratec.vega.util.suspendCoroutineWithTimeout
import com.dorratec.vega.util.suspendCoroutineWithTimeoutOrNull
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps a real and a demo [LinkClient] and exposes suspending, demo‑aware device operations.
 */
class DeviceRepository(
    private val realClient: LinkClient,
    private val demoClient: LinkClient
) {
    /** When true, operations on the active client go to the demo client. */
    var demoMode: Boolean = false

    /** Returns the client that should receive commands depending on demo mode. */
    private val activeClient: LinkClient
        get() = if (demoMode) demoClient else realClient

    private val listeners = CopyOnWriteArrayList<(Device) -> Unit>()

    /** Returns the currently connected [Device] from the active client. */
    val connectedDevice: Device?
        get() = activeClient.getConnectedDevice()

    /** Whether the active client has a connected device. */
    val isConnected: Boolean
        get() = connectedDevice != null


    fun listenConnectedDeviceFlow(): Flow<Device> = callbackFlow {
        val listener: (Device) -> Unit = { trySend(it) }
        // The current device, if any, is emitted before the listener is registered, so new
        // collectors start with a value instead of waiting for the next connection event.
        connectedDevice?.let(listener)
        listeners += listener
        awaitClose {
            logging.AppLogger.log("listenConnectedDeviceFlow awaitClose...")
            // Unregistering on close stops notifyListeners from calling trySend on a closed
            // channel.
            listeners -= listener
        }
    }

    fun Device.logConnect(isSuccess: Boolean = true, successText: String = "", failureText: String = "") {
        logging.AppLogger.log("连接[$name]\n${if (!isSuccess) failureText else successText}")
    }

    private fun logResult(groupMsg: String, errorCode: Int) {
        logging.AppLogger.log("$groupMsg ${if (errorCode == 0) "成功" else "失败,errorCode=$errorCode"}")
    }

    private fun notifyListeners(device: Device) {
        // Callbacks run on whatever thread the device SDK uses. The list is copy-on-write, so
        // this loop iterates a snapshot while listeners are added or removed.
        listeners.forEach { it.invoke(device) }
    }


    private class DeviceListCallback<T>(
        private val continuation: CancellableContinuation<List<DeviceParam<T>>>
    ) : (GroupResult<T>) -> Unit {
        override fun invoke(result: GroupResult<T>) {
            // The isActive check discards any later GroupResult, because performOnGroup may invoke
            // its callback more than once, for example after an error code and again on -1.
            if (continuation.isActive) continuation.resume(result.deviceParams)
        }
    }

    private class ConnectionStateCallback(
        private val continuation: CancellableContinuation<Boolean>,
        private val target: Device,
        private val repository: DeviceRepository
    ) : (Device, Device.ConnectionState) -> Unit {
        override fun invoke(device: Device, connectionState: Device.ConnectionState) {
            // Guards against state events after the first READY or DISCONNECTED, or after the 20 s
            // timeout has cancelled the wait, since the listener added in connect is never
            // removed.
            if (continuation.isActive) {
                logging.AppLogger.log("连接[${target.name}]=$connectionState, isActive=${continuation.isActive}")
                when (connectionState) {
                    Device.ConnectionState.READY -> {
                        continuation.resume(true)
                        // Listeners are notified only after the continuation resumes, and only on
                        // READY. A DISCONNECTED state resumes false without notifying.
                        repository.notifyListeners(target)
                    }

                    Device.ConnectionState.DISCONNECTED -> {
                        continuation.resume(false)
                    }

                    else -> Unit
                }
            }
        }
    }

    private class CancelCallback(
        private val continuation: CancellableContinuation<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            if (continuation.isActive) continuation.resume(false)
        }
    }

    /**
     * 组网指定设备，并记录组网状态。
     * @param device 设备
     * @return 返回[Device.DeviceStatus]
     * @see Device.register
     */
    suspend fun joinNetwork(device: Device): CommandResult<Device.DeviceStatus> {
        return suspendCancellableCoroutine { continuation ->
            logging.AppLogger.log("组网[${device.name}]")
            device.register(RegistrationCallback(continuation, this, device)) { state ->
                logging.AppLogger.log("组网[${device.name}]=$state, isActive=${continuation.isActive}")
            }
        }
    }

    private class RegistrationCallback(
        private val continuation: CancellableContinuation<CommandResult<Device.DeviceStatus>>,
        private val repository: DeviceRepository,
        private val device: Device
    ) : (CommandResult<Device.DeviceStatus>) -> Unit {
        override fun invoke(result: CommandResult<Device.DeviceStatus>) {
            if (continuation.isActive) {
                // isPending() is the branch taken as success here: only then are listeners told
                // about the device. The result is resumed either way, so callers inspect it
                // themselves.
                if (result.isPending) {
                    repository.notifyListeners(device)
                }
                continuation.resume(result)
            }
        }
    }

    /**
     * 删除设备或者群组
     * @param deviceId 设备或群组id
     * @return 返回操作是否成功
     * @see Device.configureGroup
     */
    suspend fun removeDeviceOrGroup(deviceId: Int): Boolean {
        // When no device is connected, performOnDevice returns false without calling the service.
        return performOnDevice("删除设备或者群组[$deviceId]") { device, callback -> device.configureGroup(deviceId, callback) }
    }

    /**
     * 操作当前设备，在[service]回调执行结果后返回操作是否成功
     * @param msg 消息
     * @param service 设备操作
     */
    suspend fun performOnDevice(
        msg: String = "",
        service: (Device, (Int) -> Unit) -> Unit
    ): Boolean = connectedDevice?.let { device ->
        suspendCoroutine<Boolean> { continuation ->
            service(device) {
                logResult("执行-$msg", it)
                // Any nonzero code maps to false. suspendCoroutine has no isActive guard, so the
                // service must invoke this callback at most once.
                continuation.resume(it == 0)
            }
        }
    } ?: false

    /**
     * 异步连接设备
     * @param address
     * @return 连接是否成功
     * @see LinkClient.connect
     */
    suspend fun connectToDevice(address: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            activeClient.connect(address, CancelCallback(continuation)) {
                // Listeners get whatever device the active client reports as connected, which may
                // be absent; the resume still happens in that case.
                connectedDevice?.also { notifyListeners(it) }
                // The isActive check keeps a cancel callback that already resumed false from being
                // followed by a second resume.
                if (continuation.isActive) continuation.resume(true)
            }
        }
    }

    /** Passes the data and config JSON to the demo client only. */
    fun setClientProperty(dataJson: String, configJson: String) {
        // Demo data is always pushed to the demo client, whatever demoMode is set to.
        demoClient.setProperty(dataJson, configJson)
    }

    /**
     * 添加设备到群组中
     * @param deviceId 待添加的设备id
     * @param groupId  群组id
     * @return 错误码，0为成功
     * @see ExtendedLightControl.getBrightness
     */
    suspend fun addGroupDevice(groupId: Int, deviceId: Int): Int = connectedDevice?.let { device ->
        suspendCoroutineWithTimeoutOrNull<Int>(10000L) { continuation ->
            device.group(groupId).getBrightness(deviceId, AddDeviceCallback(continuation, this@DeviceRepository, deviceId, groupId))
        }
    } ?: 2

    private class AddDeviceCallback(
        private val continuation: CancellableContinuation<Int>,
        private val repository: DeviceRepository,
        private val deviceId: Int,
        private val groupId: Int
    ) : (Int) -> Unit {
        override fun invoke(errorCode: Int) {
            if (continuation.isActive) {
                repository.logResult("添加设备[$deviceId]到组[$groupId]", errorCode)
                continuation.resume(errorCode)
            }
        }
    }

    inline fun Boolean.ifFalse(
        body: () -> Unit
    ): Boolean {
        // Returns the receiver unchanged, so these helpers can be chained while running a side
        // effect only in the matching case.
        if (!this) body()
        return this
    }

    inline fun <T> T.takeIfNotNull(
        body: () -> Unit
    ): T {
        if (this != null) body()
        return this
    }

    inline fun <T> T.ifNull(
        body: () -> Unit
    ): T {
        if (this == null) body()
        return this
    }

    inline fun Boolean.ifTrue(
        body: () -> Unit
    ): Boolean {
        if (this) body()
        return this
    }

    /**
     * Connects [device] if it is registered, waiting up to 20 s for it to become ready.
     */
    suspend fun connect(device: Device): Boolean {
        device.logConnect()
        // An unregistered device is rejected before any readiness check. This call logs the
        // attempt, then the registration outcome, then readiness.
        val registeredDevice = device.takeIf { it.isRegistered() }
        device.logConnect(registeredDevice != null, failureText = "未组网")
        if (registeredDevice == null) return false
        device.logConnect(device.isReady, successText = "已连接")
        // A device that is already ready returns true immediately without registering a state
        // listener or notifying listeners.
        return if (device.isReady) true else {
            suspendCoroutineWithTimeout<Boolean>(20000L) { continuation ->
                device.addStateListener(ConnectionStateCallback(continuation, device, this@DeviceRepository))
            }
        }
    }

    /** Returns the name of the real device. */
    fun deviceName(): String = realClient.getDeviceName()

    /** Returns the info string of the active client. */
    fun activeClientInfo(): String = activeClient.getStatus()

    /**
     * 获取电池电量
     * @param deviceId 设备id
     */
    suspend fun getBattery(deviceId: Int): Int? {
        val device = connectedDevice ?: return null
        return suspendCoroutineWithTimeoutOrNull<Int?>(10000L) { continuation ->
            device.getBattery(deviceId, BatteryCallback(continuation))
        }
    }

    private class BatteryCallback(
        private val continuation: CancellableContinuation<Int?>
    ) : (CommandResult<Int>) -> Unit {
        override fun invoke(result: CommandResult<Int>) {
            if (continuation.isActive) {
                if (result.isPending) {
                    // Only the isPending() result carries a value. Any other result becomes null,
                    // the same as a timeout or having no device.
                    continuation.resume(result.value)
                } else {
                    continuation.resume(null)
                }
            }
        }
    }

    fun groupControl(groupId: Int): ExtendedLightControl? = connectedDevice?.group(groupId)

    /**
     * 获取设备信息
     * @return 设备信息
     * @see Device.fetchInfo
     */
    suspend fun getDeviceInfo(): Device.DeviceInfo2? {
        val device = connectedDevice ?: return null
        return suspendCoroutineWithTimeoutOrNull<Device.DeviceInfo2?>(10000L) { continuation ->
            device.fetchInfo(DeviceInfoCallback(continuation))
        }
    }

    private class DeviceInfoCallback(
        private val continuation: CancellableContinuation<Device.DeviceInfo2?>
    ) : (CommandResult<Device.DeviceInfo2>) -> Unit {
        override fun invoke(result: CommandResult<Device.DeviceInfo2>) {
            if (continuation.isActive) {
                // Same mapping as BatteryCallback: an isPending() result yields the value, and
                // everything else yields null.
                continuation.resume(if (result.isPending) result.value else null)
            }
        }
    }

    suspend fun getFirmwareVersion(deviceId: Int): String? {
        val device = connectedDevice ?: return null
        return suspendCoroutineWithTimeoutOrNull<String?>(10000L) { continuation ->
            device.getFirmwareVersion(deviceId, FirmwareVersionCallback(continuation))
        }
    }

    private class FirmwareVersionCallback(
        private val continuation: CancellableContinuation<String?>
    ) : (CommandResult<String>) -> Unit {
        override fun invoke(result: CommandResult<String>) {
            if (continuation.isActive) {
                if (result.isPending) {
                    continuation.resume(result.value)
                } else {
                    continuation.resume(null)
                }
            }
        }
    }

    /**
     * 从群组中移除设备
     * @param groupId 群组id
     * @param deviceId 设备id
     * @return 错误码，0为成功
     * @see ExtendedLightControl.getDimming
     */
    suspend fun removeGroupDevice(groupId: Int, deviceId: Int): Int = connectedDevice?.let { device ->
        suspendCoroutineWithTimeoutOrNull<Int>(10000L) { continuation ->
            device.group(groupId).getDimming(deviceId, RemoveDeviceCallback(continuation, this@DeviceRepository, groupId, deviceId))
        }
    } ?: 2

    private class RemoveDeviceCallback(
        private val continuation: CancellableContinuation<Int>,
        private val repository: DeviceRepository,
        private val groupId: Int,
        private val deviceId: Int
    ) : (Int) -> Unit {
        override fun invoke(errorCode: Int) {
            if (continuation.isActive) {
                repository.logResult("从组[$groupId]中移除设备[$deviceId]", errorCode)
                continuation.resume(errorCode)
            }
        }
    }

    /**
     * 获取请求配置
     * @param model 型号
     * @param version 版本
     * @see LinkClient.request
     */
    fun requestConfig(model: String, version: String): String = activeClient.request(model, version)

    /**
     * 导入网络配置
     * @param config 配置
     * @return 是否导入成功
     */
    suspend fun importNetworkConfig(config: String): Boolean = suspendCancellableCoroutine { continuation ->
        logging.AppLogger.log("导入网络配置 $config")
        activeClient.sendCommand(config, ImportErrorCallback(continuation), ImportSuccessCallback(continuation))
    }

    private class ImportErrorCallback(
        private val continuation: CancellableContinuation<Boolean>
    ) : (String) -> Unit {
        override fun invoke(error: String) {
            logging.AppLogger.log("导入网络配置失败，error=$error")
            // Either import callback may run first. The isActive check lets only the first one
            // decide the result, though both still log.
            if (continuation.isActive) continuation.resume(false)
        }
    }

    private class ImportSuccessCallback(
        private val continuation: CancellableContinuation<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            logging.AppLogger.log("导入网络配置成功")
            if (continuation.isActive) continuation.resume(true)
        }
    }

    /** Hands the connected device, if any, to every listener again, so collectors see the current state. */
    fun sync() {
        connectedDevice?.let(::notifyListeners)
    }

    /** Closes the real client. */
    fun close() = realClient.close()

    /**
     * Collects device parameter results from a group control and returns them once all
     * devices in [deviceIds] have responded or the operation has ended.
     *
     * @param groupId The group whose devices should be queried.
     * @param deviceIds The set of device ids expected to respond.
     * @param setAction Action invoked on each [ExtendedLightControl] to perform the query.
     */
    suspend fun <T> collectGroupResults(
        groupId: Int,
        deviceIds: Collection<Int>,
        setAction: (ExtendedLightControl, (CommandResult<out T>) -> Unit) -> Unit
    ): List<DeviceParam<T>> {
        return suspendCancellableCoroutine { continuation ->
            performOnGroup(groupId, deviceIds, setAction, DeviceListCallback(continuation))
        }
    }

    /**
     * Executes [perform] on a group control and forwards the aggregated [GroupResult] to [callback].
     *
     * @param groupId The id of the group to operate on.
     * @param deviceIds The device ids that should appear in the result.
     * @param perform Action invoked on each [ExtendedLightControl] to perform the operation.
     * @param callback Callback invoked with the combined [GroupResult].
     */
    fun <T> performOnGroup(
        groupId: Int,
        deviceIds: Collection<Int>,
        perform: (ExtendedLightControl, (CommandResult<out T>) -> Unit) -> Unit,
        callback: (GroupResult<T>) -> Unit
    ) {
        val group = connectedDevice?.group(groupId)
        if (group == null) {
            // With no connected device or group, the callback runs synchronously with code 1 and
            // an empty list, and perform is never called.
            callback(GroupResult(groupId, 1, emptyList()))
            return
        }
        // This list is shared by every invocation of the per-device callback, so results
        // accumulate across replies for one call of performOnGroup.
        val deviceParams = mutableListOf<DeviceParam<T>>()
        perform(group) { it ->
            when (it.errorCode) {
                -1 -> if (deviceParams.size < deviceIds.size) {
                    // Partial results are reported with error code 0, so callers cannot tell a
                    // short list from a complete one by the code alone.
                    callback(GroupResult(groupId, 0, deviceParams.toList()))
                }

                0 -> {
                    val deviceId = it.deviceId
                    // Replies for ids outside deviceIds, and repeated replies from an id already
                    // recorded, are dropped so neither can inflate the count toward completion.
                    if (deviceId in deviceIds && deviceParams.none { p -> p.deviceId == deviceId }) {
                        deviceParams += DeviceParam(deviceId, it.value)
                        // Completion fires exactly once, when the count of distinct accepted ids
                        // reaches deviceIds.size. With deviceIds of size 3, the third distinct
                        // success triggers it. An empty deviceIds never matches here, so it relies
                        // on the -1 or error branch.
                        if (deviceParams.size == deviceIds.size) {
                            callback(GroupResult(groupId, 0, deviceParams.toList()))
                        }
                    }
                }

                else -> callback(GroupResult(groupId, it.errorCode, emptyList()))
            }
        }
    }
}
