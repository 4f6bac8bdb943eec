/*
 * Wraps a native lighting-client manager behind the LinkClient interface. Construction optionally
 * routes the library's log lines into Logger, then obtains and initialises the shared manager.
 * Scanning installs a listener that turns each batch of library devices into Device wrappers,
 * cached by identifier so that later batches return the same instances. connect sets the main
 * device asynchronously. getConnectedDevice finds that device in the cache only while its
 * connection state maps to READY. A successful network import in sendCommand empties the cache, so
 * wrappers are rebuilt by the next scan.
 */
package com.dorratec.sdk.device

import android.content.Context
import android.os.Build
import com.valmezo.zylink.network.ZYNetworkDevice
import com.valmezo.zylink.network.ZYNetworkImportListener
import com.valmezo.zylink.network.ZYScanListener
import com.valmezo.zylink.network.mesh.ZYMeshNetworkGenerator
import com.valmezo.zylink.zylight.ZYLightClientManager
import com.valmezo.zylink.zylight.callbacks.ZYNetRequestCallback
import com.dorratec.sdk.device.LinkClient.State
import com.dorratec.sdk.device.scan.ScanFilter
import convert.toConnectionState
import convert.toDevice
import java.util.concurrent.ConcurrentHashMap
import logging.LinkLogger
import logs.Logger
import org.json.JSONObject

internal class LinkClientImp(private val context: Context) : LinkClient {

    /**
     * Assigned in init and replaced again in close; every library call goes through this
     * reference.
     */
    private lateinit var clientManager: ZYLightClientManager
    /**
     * Device wrappers keyed by the library identifier; putIfAbsent in mapDevices keeps one wrapper
     * per identifier.
     */
    private val devices = ConcurrentHashMap<String, Device>()

    init {
        // The log hook is installed only if logging is enabled at construction; enabling it later
        // does not install it here.
        if (Logger.instance.isEnabled()) {
            initLogger()
        }
        clientManager = ZYLightClientManager.GetInstance().also { it.init(context) }
    }

    companion object {

        /**
         * Writes at level 1 under a fixed tag; null or empty lines are dropped, and runCatching
         * swallows any exception thrown while writing.
         */
        fun logMessage(message: String?) {
            if (message.isNullOrEmpty()) {
                return
            }

            runCatching {
                Logger.instance.write(1, "zylink", message, null)
            }
        }
    }

    private fun initLogger() {
        ZYLightClientManager.setLogger { logMessage(it) }
    }

    public override fun getVersion(): String {
        // Falls back to "UNKNOWN" when the library reports no version.
        return ZYLightClientManager.getSdkVersion() ?: "UNKNOWN"
    }


    public override fun startScan(
        scanFilter: ScanFilter,
        stateCallback: ((state: State) -> Unit)?,
        callback: (devices: List<Device>) -> Unit
    ) {
        // Captured by the listener and updated only when verbose logging is on. Two identical
        // batches are logged once but still reach callback twice.
        var lastDevices: List<Device> = emptyList()

        clientManager.setZYScanCallback(object : ZYScanListener {

            override fun onDevicesFound(listNetworkDevice: List<ZYNetworkDevice>) {
                val devices = listNetworkDevice.mapDevices()

                // List equality compares element by element in order, so the same devices in a new
                // order count as a change.
                if (Logger.instance.isVerbose() && lastDevices != devices) {
                    lastDevices = devices
                    LinkLogger.instance.debug(message = "找到设备", payload = devices)
                }

                callback(devices)
            }

            override fun onStateChanged(state: ZYScanListener.State) {
                val newState = state.toLinkState()
                LinkLogger.instance.info(message = "扫描状态 $newState")
                stateCallback?.invoke(newState)
            }
        })

        LinkLogger.instance.info(message = "开始扫描设备")
        clientManager.startScan()
    }

    /**
     * Skips entries with an empty showName or a null or empty identifier, and keeps input order. A
     * known identifier reuses its cached wrapper. If another caller stores the same identifier
     * first, putIfAbsent returns that wrapper and the newly built one is dropped.
     */
    private fun List<ZYNetworkDevice>.mapDevices(): List<Device> {
        val devicesResult = mutableListOf<Device>()
        val nonNilDevices = this.filter { it.showName.isNotEmpty() && !it.identifier.isNullOrEmpty() }

        nonNilDevices.forEach { device ->
            val deviceId = device.identifier
            val existingDevice = devices[deviceId]
            if (existingDevice != null) {
                devicesResult.add(existingDevice)
            } else {
                val newDevice = device.toDevice(this@LinkClientImp.clientManager)
                devicesResult.add(devices.putIfAbsent(deviceId, newDevice) ?: newDevice)
            }
        }

        return devicesResult
    }

    /**
     * Only SCAN_STARTED and SCAN_STOPED map directly; every other library state becomes FAILED.
     */
    private fun ZYScanListener.State.toLinkState(): State {
        return when (this) {
            ZYScanListener.State.SCAN_STARTED -> State.STARTED
            ZYScanListener.State.SCAN_STOPED -> State.STOPPED
            else -> State.FAILED
        }
    }

    /**
     * The result arrives later through MainDeviceCallback, which logs before invoking onSuccess or
     * onError.
     */
    public override fun connect(
        identifier: String,
        onError: () -> Unit,
        onSuccess: () -> Unit
    ) {
        LinkLogger.instance.info("设置主控设备 $identifier")
        clientManager.setMainDevice(
            identifier,
            MainDeviceCallback(successAction = onSuccess, errorAction = onError)
        )
    }

    /**
     * Returns null when there is no client, it is not READY, or its identifier is not cached, for
     * example after sendCommand cleared the cache.
     */
    public override fun getConnectedDevice(): Device? {
        val mainDevice = clientManager.client
        if (mainDevice?.connState?.toConnectionState() == Device.ConnectionState.READY) {
            for ((deviceId, device) in devices) {
                if (mainDevice.device.identifier == deviceId) {
                    return device
                }
            }
        }
        return null
    }

    public override fun sendCommand(
        netInfo: String,
        onError: (error: String) -> Unit,
        onSuccess: () -> Unit
    ) {
        // netInfo must be a flat JSON object. Any parse error goes to onError as the exception
        // text, and the return skips the import.
        val command = try {
            val json = JSONObject(netInfo)
            val mutableMap: MutableMap<String, String> = mutableMapOf()
            json.keys().forEach { key ->
                mutableMap[key] = json.getString(key)
            }
            mutableMap
        } catch (e: Exception) {
            onError(e.toString())
            return
        }

        clientManager.importNetwork(command, object : ZYNetworkImportListener {

            override fun onNetworkImported() {
                // Clearing here means wrappers tied to the previous network are rebuilt from the
                // next scan batch.
                devices.clear()
                onSuccess()
            }

            override fun onNetworkImportFailed(error: String?) {
                // A null failure reason is reported as "ImportFailed".
                onError(error ?: "ImportFailed")
            }
        })
    }

    /**
     * Converts the generated network map to JSON text, returning an empty string if the conversion
     * throws.
     */
    public override fun getDeviceName(): String {
        val map = ZYMeshNetworkGenerator.generateNetworkMap()
        return try {
            val jsonObject = JSONObject(map.toMap())
            jsonObject.toString()
        } catch (e: Exception) {
            ""
        }
    }

    public override fun getSupportedModels(): Array<String> {
        TODO("返回推荐的连接运行时权限")
    }

    public override fun request(generation: String, version: String): String {
        return clientManager.getConfig(generation, version)
    }

    public override fun getStatus(): String {
        // Same conversion as getDeviceName, applied to the manager's exported network.
        val networkMap = clientManager.exportNetwork()
        return try {
            val jsonObject = JSONObject(networkMap.toMap())
            jsonObject.toString()
        } catch (e: Exception) {
            ""
        }
    }

    public override fun setProperty(dataJson: String, configJson: String) {
    }

    public override fun disconnect() {
        LinkLogger.instance.info("结束扫描设备")
        // Only the scan is stopped; nothing here touches the main device.
        clientManager.stopScan()
    }

    public override fun close() {
        // Reassigns the manager with a freshly obtained, initialised instance; the device cache is
        // left unchanged.
        clientManager = ZYLightClientManager.GetInstance().also { it.init(context) }
    }

    public override fun getRequiredPermissions(): Array<Array<String>> {
        return getRequiredPermissions(
            sdkVersion = Build.VERSION.SDK_INT,
            targetSdkVersion = context.getTargetSdkVersion(),
            neverForLocationFlagSet = context.hasBluetoothScanPermission()
        )
    }

    /**
     * Adapts the library's request callback to two plain lambdas.
     */
    private class MainDeviceCallback(
        private val successAction: () -> Unit,
        private val errorAction: () -> Unit
    ) : ZYNetRequestCallback {

        override fun onSuccess() {
            LinkLogger.instance.info("设置主控设备成功")
            successAction()
        }

        override fun onFailed() {
            LinkLogger.instance.info("设置主控设备失败")
            errorAction()
        }
    }
}
