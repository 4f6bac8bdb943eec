/*
 * Runs device scans through one of two LinkClient instances, picked at each call by demoMode, and
 * exposes the results as a cold Flow of device lists. scan marks state as STARTED and copies
 * client state changes into state. It closes the flow on FAILED or STOPPED. stop disconnects the
 * active client only while a scan is marked started.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.LinkClient
import com.dorratec.sdk.device.LinkClient.State
import com.dorratec.sdk.device.scan.ScanFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 设备发现管理类。
 */
class DeviceDiscoverRepository(
    val realClient: LinkClient,
    val demoClient: LinkClient,
) {
    /**
     * 演示模式.
     */
    var demoMode: Boolean = false

    /**
     * 返回当前活跃的设备连接客户端.
     */
    fun activeClient(): LinkClient {
        return if (demoMode) demoClient else realClient
    }

    @Volatile
    private var state = State.STOPPED

    /**
     * 是否正在扫描.
     */
    val isStarted: Boolean
        get() = state == State.STARTED

    /**
     * 扫描设备列表.
     * @param scanFilter [ScanFilter]
     * @return [Flow<List<Device>>]
     */
    fun scan(scanFilter: ScanFilter = ScanFilter()): Flow<List<Device>> {
        state = State.STARTED
        var failed = false
        return callbackFlow {
            // trySend does not suspend inside the client callback; a list that cannot be delivered
            // is dropped.
            activeClient().startScan(scanFilter, { newState ->
                state = newState
                if (newState == State.FAILED) {
                    failed = true
                    close()
                } else if (newState == State.STOPPED) {
                    failed = true
                    close()
                }
            }, { devices -> trySend(devices) })
            awaitClose {
                // Disconnects only when the flow ends without the client reporting FAILED or
                // STOPPED, for example when the collector is cancelled.
                if (!failed) {
                    // 其他情况下尝试断开连接.
                    activeClient().disconnect()
                }
            }
        }
    }

    /**
     * 主动关闭扫描.
     */
    fun stop() {
        if (isStarted) {
            state = State.STOPPED
            activeClient().disconnect()
        }
    }
}
