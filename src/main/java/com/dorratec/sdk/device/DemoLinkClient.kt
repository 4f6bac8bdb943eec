/*
 * Simulates a link client on top of a DemoDeviceManager. connect looks devices up by
 * mockIdentifier, scanning republishes the manager's whole device list on a timer, and request and
 * setProperty read or replace the manager's contents as JSON. A device counts as connected when
 * its isReady is true, so connection state lives on the devices rather than in this client.
 */
package com.dorratec.sdk.device

import android.content.Context
import com.google.gson.Gson
import com.dorratec.sdk.device.scan.ScanFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DemoLinkClient(context: Context) : LinkClient {

    private val deviceManager = DemoDeviceManager(context)
    private var stateListener: ((LinkClient.State) -> Unit)? = null
    private var scanJob: Job? = null

    /**
     * 连接到设备
     *
     * @param identifier 设备地址，可在扫描到的设备中获得
     * @param onError 连接错误
     * @param onSuccess 连接成功，设备已就绪
     */
    override fun connect(identifier: String, onError: () -> Unit, onSuccess: () -> Unit) {
        // An unknown identifier calls onError and returns without touching the current connection.
        val device = deviceManager.getDevices().firstOrNull { it.mockIdentifier == identifier } ?: run {
            onError()
            return
        }
        // Any device that is already ready is disconnected first. onSuccess is then run by the
        // listener each time this device reports READY, not by connect itself.
        getConnectedDevice()?.disconnect()
        device.addStateListener { _, connectionState ->
            if (connectionState == Device.ConnectionState.READY) {
                onSuccess()
            }
        }
    }

    /**
     * 停止扫描
     */
    override fun disconnect() {
        scanJob?.cancel()

        stateListener?.invoke(LinkClient.State.STOPPED)
        stateListener = null
    }

    override fun close() {}

    override fun getDeviceName(): String = ""

    /**
     * 获取已连接的设备信息
     *
     * @return 设备信息，如果未连接则返回空
     */
    override fun getConnectedDevice(): Device? = deviceManager.getDevices().firstOrNull { it.isReady }

    /**
     * 获取客户端版本
     *
     * @return 客户端版本
     */
    override fun getVersion(): String = "Demo-1.0.0"

    override fun getRequiredPermissions(): Array<Array<String>> = TODO("Not yet implemented")

    override fun getSupportedModels(): Array<String> = TODO("Not yet implemented")

    /**
     * 开始扫描设备，扫描结果在 [callback] 中返回
     *
     * @param scanFilter 过滤设备
     * @param listener 状态监听器，可能的状态有 [LinkClient.State.STARTED] 和 [LinkClient.State.STOPPED]
     * @param callback 扫描回调
     */
    override fun startScan(
        scanFilter: ScanFilter,
        listener: ((LinkClient.State) -> Unit)?,
        callback: (List<Device>) -> Unit
    ) {
        stateListener = listener

        listener?.invoke(LinkClient.State.STARTED)

        // The job sends the full device list at once and then every 2000 ms, without using
        // scanFilter, until disconnect cancels scanJob.
        scanJob = MainScope().launch {
            while (isActive) {
                callback(deviceManager.getDevices())
                delay(2000)
            }
        }
    }

    override fun sendCommand(
        netInfo: String,
        onError: (String) -> Unit,
        onSuccess: () -> Unit
    ) {
        onSuccess()
    }

    override fun getStatus(): String = ""

    /**
     * 生成配置
     *
     * @return 配置json数据
     */
    override fun request(generation: String, version: String): String {
        // If the generation key is missing from the contents map, Gson serialises null and returns
        // the string "null".
        return Gson().toJson(deviceManager.getContents()[generation])
    }

    /**
     * 设置配置
     */
    override fun setProperty(dataJson: String, configJson: String) {
        deviceManager.resetDeviceData(dataJson, configJson)
    }

}
