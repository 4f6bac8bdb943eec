/*
 * Connects to a mesh device by key and runs a firmware upgrade on it, reporting progress as a flow
 * of (State, percent, StatusCode?) triples. observeUpgrade first resolves a device through
 * getAndConnectedDevice, which reuses or replaces the current connection. It then switches to a
 * callbackFlow that turns the repository's failure, progress and completion callbacks into channel
 * sends. Each of these callbacks can end the flow by sending FAIL or DONE and closing the channel.
 */
package com.dorratec.vega.data.upgrade

import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.StatusCode
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.upgrade.bean.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.channels.ProducerScope
import logging.AppLogger

class UpgradeDeviceImpl(private val studioMeshRepository: StudioMeshRepository) :
    DeviceDataSource {

    override fun observeUpgrade(
        key: String,
        version: String,
        filePath: String
    ): Flow<Triple<State, Int, StatusCode?>> {
        // The upgrade starts only after the device lookup emits, and a null device still reaches
        // flowUpgrade so that it can report FAIL.
        return getAndConnectedDeviceFlow(key).flatMapLatest { device ->
            flowUpgrade(key, filePath, version, device)
        }
    }

    override suspend fun fetchValuesByKeys(keys: Collection<String>): Map<String, String> {
        if (keys.isEmpty()) return emptyMap()

        // The first lookup passes force=false, so any current device is reused; if that fails, any
        // device is connected without a key.
        val device = getAndConnectedDevice(keys.first(), false) ?: getAndConnectedDevice(null)
        ?: return emptyMap()

        // 串行获取每个属性值，保持原始 keys 的绑定关系
        val keysValue = mutableMapOf<String, String>()
        // A null value becomes "" so the filter below drops it, e.g. a="1.0", b=null gives
        // {a=1.0}.
        keys.forEach { key ->
            keysValue[key] = studioMeshRepository.getVersion(key) ?: ""
        }
        val keysValueFilter = mutableMapOf<String, String>()
        keysValue.forEach { entry ->
            if (entry.value.isNotEmpty()) {
                keysValueFilter[entry.key] = entry.value
            }
        }
        return keysValueFilter
    }

    private fun flowUpgrade(
        key: String,
        filePath: String,
        version: String,
        device: Device?
    ): Flow<Triple<State, Int, StatusCode?>> = callbackFlow {
        AppLogger.logWriter.i("准备给设备" + key + " 安装固件" + filePath)
        if (device == null) {
            AppLogger.logWriter.i("没有找到设备" + key + " ，安装固件失败")
            // Failures also report 100, so consumers must read State rather than the percent to
            // tell the outcome.
            trySend(Triple(State.FAIL, 100, null))
            close()
        } else {
            AppLogger.logWriter.i("开始给设备" + key + " 安装固件" + filePath)
            studioMeshRepository.firmwareUpgrade(device, filePath, version, { status ->
                emitFailureWithError(status)
            }, { total, progress ->
                emitProgress(total, progress)
            }, {
                // Sends FAIL and closes the channel, so the flow ends.
                emitFailure()
                close()
            })
            // Keeps the flow open until one of the callbacks closes the channel or the collector
            // cancels.
            awaitClose()
        }
    }

    private suspend fun getAndConnectedDevice(
        key: String?,
        force: Boolean = !key.isNullOrEmpty()
    ): Device? {
        // 检查当前设备
        val curDevice = studioMeshRepository.getCurrentDevice()
        // Without force, any connected device is reused. With force and a non-empty key, the
        // current device is reused only when its key equals the key.
        if (curDevice != null && (!force || key.isNullOrEmpty() || curDevice.key == key)
        ) {
            return curDevice
        }
        if (curDevice != null) {
            // The mismatching device is disconnected before a new connection is made.
            studioMeshRepository.disconnectInitiative()
        }

        // 连接设备
        val connected = if (!key.isNullOrEmpty()) {
            studioMeshRepository.connect(key)
        } else {
            studioMeshRepository.connect()
        }
        val device = studioMeshRepository.getCurrentDevice()
        // A successful connect is not enough: the current device must also carry the requested
        // key.
        if (connected
            && device != null
            && (key.isNullOrEmpty() || device.key == key)
        ) {
            return device
        }
        AppLogger.logWriter.d("设备 $key 连接失败")
        return null
    }

    private fun getAndConnectedDeviceFlow(
        key: String? = null,
        force: Boolean = !key.isNullOrEmpty()
    ): Flow<Device?> {
        return flow {
            // The connection work runs each time the flow is collected, not when it is built.
            emit(getAndConnectedDevice(key, force))
        }
    }

    private fun ProducerScope<Triple<State, Int, StatusCode?>>.emitFailureWithError(
        status: StatusCode
    ) {
        AppLogger.logWriter.d("安装固件失败，错误原因：$status")
        trySend(Triple(State.FAIL, 100, status))
        close()
    }

    private fun ProducerScope<Triple<State, Int, StatusCode?>>.emitProgress(
        total: Long,
        progress: Long
    ) {
        AppLogger.logWriter.i("安装固件进度 $progress, total:$total")
        try {
            // Reaching or passing total counts as success, so total=0 with progress=0 reports
            // DONE.
            if (progress >= total) {
                AppLogger.logWriter.i("安装固件成功")
                trySend(Triple(State.DONE, 100, null))
                close()
            } else {
                // Guards the division below against a zero total.
                if (total == 0L) {
                    return
                }
                // Multiplying before dividing keeps precision, e.g. progress 500 of total 2000
                // gives 50000/2000 = 25.
                val percent = (progress.times(100) / total).toInt()
                trySend(Triple(State.DOING, percent, null))
            }
        } catch (e: Exception) {
            AppLogger.logWriter.d("安装固件异常", e)
        }
    }

    private fun ProducerScope<Triple<State, Int, StatusCode?>>.emitFailure() {
        // This does not close the channel; the caller closes it after sending.
        trySend(Triple(State.FAIL, 100, null))
    }
}
