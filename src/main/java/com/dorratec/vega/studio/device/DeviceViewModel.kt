/*
 * Exposes mesh device state to the UI as LiveData and passes user actions on to
 * StudioMeshRepository. In init, device info from the repository is combined with needUpgradeKeys.
 * Each combined emission rebuilds deviceItems, and an item is marked for upgrade only when its key
 * is listed and it is online. Group add and remove calls run one device at a time and return each
 * item paired with the repository's Int result.
 */
package com.dorratec.vega.studio.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.bean.DeviceConnectState
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.DeviceInfoAndStatus
import com.dorratec.vega.data.studio.bean.DeviceItemUI
import com.dorratec.vega.data.studio.bean.GroupEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.AppLogger

@HiltViewModel
class DeviceViewModel @Inject constructor(
    val meshRepository: StudioMeshRepository
) : ViewModel() {
    /**
     * Only updateDeviceUI writes this, so it stays null until the combined flow first emits.
     */
    private val _deviceItems = MutableLiveData<List<DeviceItemUI>>()
    val deviceItems: LiveData<List<DeviceItemUI>> get() = _deviceItems

    val connectState = meshRepository.observeConnectState().asLiveData()

    /**
     * This starts its own observeConnectState call, separate from connectState, and maps every
     * state except CONNECTED to false.
     */
    val connected = meshRepository.observeConnectState().map { it == DeviceConnectState.CONNECTED }.asLiveData()

    var enabled = true

    /**
     * 用于保存当前需要升级的设备的key。
     */
    val needUpgradeKeys = MutableStateFlow<Collection<String>>(emptyList())

    private val _tipVisible = SingleLiveEvent<Boolean>()
    val tipVisible: LiveData<Boolean> = _tipVisible

    init {
        // combine waits until both sources have emitted, and needUpgradeKeys starts as an empty
        // list so device updates are not held back. Collection runs in viewModelScope, on the main
        // thread, so updateDeviceUI can set LiveData.value directly.
        meshRepository.observeDevicesInfo().combine(needUpgradeKeys) { devices, needUpgradeKeys ->
            updateDeviceUI(devices, needUpgradeKeys)
        }.launchIn(viewModelScope)
    }

    fun refresh() {
        meshRepository.releaseScan()
    }

    /**
     * Devices are handled in list order, and every call adds a result, so the output matches the
     * input in length and order. Empty input returns an empty list.
     */
    suspend fun addGroupDevices(groupId: Int, devices: List<DeviceItemUI>): List<Pair<DeviceItemUI, Int>> {
        val results = ArrayList<Pair<DeviceItemUI, Int>>()
        devices.forEach { item ->
            results.add(item to meshRepository.addGroupDevice(item.no, groupId))
        }
        AppLogger.logi("addDevicesToGroup $results")
        return results
    }

    /**
     * Same flow as addGroupDevices, but each call goes to removeGroupDevice.
     */
    suspend fun removeGroupDevices(groupId: Int, devices: List<DeviceItemUI>): List<Pair<DeviceItemUI, Int>> {
        val results = ArrayList<Pair<DeviceItemUI, Int>>()
        devices.forEach { item ->
            results.add(item to meshRepository.removeGroupDevice(item.no, groupId))
        }
        AppLogger.logi("removeGroupDevices $results")
        return results
    }

    /**
     * 寻灯：让编号为 no 的灯闪烁。
     */
    fun searchDevice(no: Int) {
        meshRepository.getCurrentDevice()?.identify(no)
    }

    fun setMaxEnabled(no: Int, enabled: Boolean) {
        meshRepository.setMaxMode(no, enabled)
    }

    fun applyMode(mode: Int) {
        meshRepository.getCurrentDevice()
            ?.identify(mode)
    }

    /**
     * Unlike applyMode, this first calls group(mode) and then calls identify on its result. Either
     * method does nothing when there is no current device.
     */
    fun applyModeToAll(mode: Int) {
        meshRepository.getCurrentDevice()
            ?.group(mode)
            ?.identify(mode)
    }

    fun isAllOnline(targetKeys: List<String>): Boolean {
        return meshRepository.hasOnlineTarget(targetKeys)
    }

    fun isScanning(): Boolean {
        return meshRepository.isScanning()
    }

    fun isKeyOnline(key: String): Boolean {
        return meshRepository.isKeyTargeted(key)
    }

    fun observeStatus(): Flow<Unit> {
        return meshRepository.listenDeviceChangeFlow()
    }

    fun observeConnect(): Flow<Unit> {
        // The map discards the state, so callers only learn that an emission happened.
        return meshRepository.observeConnectState().map { }
    }

    fun updateDeviceStatus() {
        viewModelScope.launch {
            launch {
                meshRepository.updateDeviceStatus()
            }
        }
    }

    /**
     * MutableStateFlow is a FlowCollector, so each collected value replaces needUpgradeKeys and
     * re-runs the combine in init. Each call starts another collector.
     */
    fun collectNeedUpgradeTipDeviceKeys(flow: Flow<Collection<String>>) {
        viewModelScope.launch {
            flow.collect(needUpgradeKeys)
        }
    }

    /**
     * 更新设备的视图状态。
     * 会根据key及在线状态标记当前列表的设备是否为需要升级的设备
     */
    private fun updateDeviceUI(devices: List<DeviceInfoAndStatus>, needUpgradeKeys: Collection<String>) {
        AppLogger.logi("updateDeviceUI  $devices")
        // With needUpgradeKeys {"A"}, the devices A online, A offline and B online map to true,
        // false and false.
        _deviceItems.value = devices.map { oldItem ->
            val needUpgrade = (oldItem.key in needUpgradeKeys) && oldItem.state.isOnline

            DeviceItemUI(oldItem, needUpgrade)
        }
    }

    fun triggerTip() {
        _tipVisible.call()
    }

    fun resetDevices() {
        meshRepository.clearCaches()
    }

    fun firstConnect() {
        viewModelScope.launch {
            if (meshRepository.getStudioDevices().isNotEmpty()) {
                // If the list has not been populated yet, an empty key is passed.
                val key = _deviceItems.value?.getOrNull(0)?.key ?: ""
                meshRepository.connect(key, 60_000L)
            } else {
                meshRepository.connect(timeout = 60_000L)
            }
        }
    }

    suspend fun confirmKeyOnline(key: String): Boolean {
        return meshRepository.isKeyTargeted(key)
    }

    suspend fun deleteDevice(entity: DeviceEntity) {
        meshRepository.removeDevice(entity)
    }

    suspend fun deleteGroup(entity: GroupEntity) {
        meshRepository.removeGroup(entity)
    }

    fun getConnectedCount(): Int {
        // This is a snapshot at the time of the call and does not update later.
        return meshRepository.observeOnlineKeys().value.size
    }
}
