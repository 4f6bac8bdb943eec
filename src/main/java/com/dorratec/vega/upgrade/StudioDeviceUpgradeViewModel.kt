/*
 * Builds the state for a studio's batch firmware upgrade screen. Online devices from the mesh
 * repository are combined with a refresh signal to query upgradeable firmware. That result fans
 * out into derived StateFlows: the full and filtered firmware maps, a count, per-device flags and
 * the guide-tip flag. Every flow starts eagerly in viewModelScope, so values stay current with no
 * collector. statusMessage holds the key of the device shown on top and feeds canUpgrade and
 * hasPendingUpgrade.
 */
package com.dorratec.vega.upgrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.base.NetworkState
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository
import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import com.dorratec.vega.util.DataStoreUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import app.data.db.NetworkResult

/**
 * @Description: 片场升级页面
 */
@HiltViewModel
class StudioDeviceUpgradeViewModel @Inject constructor(
    private val udRepository: UpgradeDeviceRepository,
    private val meshRepository: StudioMeshRepository
) : ViewModel() {

    /**
     * Seeded with one value so the combine below has a refresh signal at start and runs the first
     * check without waiting for requestRefresh; replay 1 keeps the seed until the combine collects
     * it. With extraBufferCapacity 1, tryEmit never suspends.
     */
    val refreshTrigger = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 1).apply {
        tryEmit(null)
    }

    //当前顶部显示的关联的设备
    val statusMessage = MutableStateFlow("")

    //在线设备列表
    private val onlineDevices = combine(
        meshRepository.observeDevicesInfo(),
        meshRepository.observeStudioReady()
    ) { deviceList, flag ->
        if (flag) {
            // Devices are listed only when the studio reports ready. For example, 3 devices with 2
            // online give a list of 2, but the same devices while not ready give an empty list.
            deviceList.filter { it.state.isOnline }.map { RequestDeviceInfo(it.deviceEntity) }
        } else {
            emptyList()
        }
    }
        .onEach {
            AppLogger.writer.log("Upgrade 片场批量固件升级,设备列表更新 $it")
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())

    //可升级设备列表
    private val upgradeState: StateFlow<NetworkResult<Map<RequestDeviceInfo, FirmwareInfo>>> =
        combine(
            onlineDevices,
            refreshTrigger,
        ) { onlineDevices, _ ->
            AppLogger.writer.log("重新查询片场批量固件升级")
            // This runs again whenever the online list changes or refreshTrigger emits, so any
            // refresh requests a fresh check for the current device list.
            udRepository.checkMxUpgradeForm(onlineDevices, true, false)
        }
            .onEach {
                AppLogger.writer.log("Upgrade 片场批量固件升级,查询结果 $it")
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                initialValue = NetworkResult(NetworkState.LOADING)
            )

    /**
     * The observeFirmwares value is discarded; it only makes the combine re-run. While data is
     * null, as in the initial LOADING state, the map is empty.
     */
    val firmwareInfoMap =
        combine(
            upgradeState,
            udRepository.observeFirmwares()
        ) { state, _ ->
            state.data.orEmpty()
        }
            .onEach {
                AppLogger.writer.log("Upgrade 片场批量固件升级,固件信息 $it")
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyMap())

    /**
     * Entries marked ignore are dropped here, while firmwareInfoMap still keeps them.
     */
    val firmwareInfoList =
        firmwareInfoMap.map { firmwares -> firmwares.filterValues { !it.ignore } }.stateIn(
            viewModelScope, SharingStarted.Eagerly, emptyMap()
        )

    /**
     * Counts only non-ignored entries, so an ignored firmware never adds to the count.
     */
    val upgradeCount = firmwareInfoList.map { it.size }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // 当前设备是否在在线设备列表中
    val canUpgrade = combine(
        onlineDevices,
        statusMessage
    ) { devices, key ->
        devices.any { it.key == key }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    val hasPendingUpgrade =
        combine(
            statusMessage,
            firmwareInfoMap
        ) { key, firmwares ->
            AppLogger.writer.log("Upgrade 片场批量固件升级,当前设备： $key, $firmwares")
            // Ignored entries never count. With A marked ignore and B not, a statusMessage of A
            // gives false.
            firmwares.isNotEmpty() && firmwares.entries.any {
                !it.value.ignore && it.key.key == key
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * 升级提示用户升级引导
     */
    private val canShowMxTip: StateFlow<Boolean> =
        getMxUpgradeTipFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The tip needs permission and at least two upgradeable devices. A count of 1 gives false even
     * when the tip is allowed.
     */
    val showMxUpgradeTip: StateFlow<Boolean> =
        combine(
            canShowMxTip,
            upgradeCount,
        ) { canShowMxTip, upgradeCount ->
            canShowMxTip && upgradeCount >= 2
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun refreshDevices() {
        // The reload runs on the IO dispatcher, off the caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            meshRepository.refreshDevices()
        }
    }

    /**
     * 获取是否展示提示引导的状态
     * @return Flow<Boolean> 表示是否展示提示引导的状态流
     */
    fun getMxUpgradeTipFlow(): Flow<Boolean> {
        val canShowFlow =
            DataStoreUtils.getFlow("canShowMxUpgradeTipKey", true)
        val canShowValidityTimeFlow =
            DataStoreUtils.getFlow("canShowMxUpgradeTipValidityTimeKey", 0L)
        // The tip shows when the flag is true or the stored time has already passed. With the
        // default time of 0, the current time is always later, so the tip shows.
        return combine(canShowFlow, canShowValidityTimeFlow) { canShow, validityTime ->
            canShow || validityTime < System.currentTimeMillis()
        }
    }

    fun requestRefresh() {
        // Because of the extra buffer this never suspends, and replay keeps the latest signal for
        // the combine.
        refreshTrigger.tryEmit(null)
    }

    /** Hides the batch upgrade tip for the next 24 hours. */
    fun closeUpgradeTip() {
        viewModelScope.launch { CloseMxUpgradeTip().close() }
    }

    // 每当给定的流发出数据时重新查询
    fun observeRefreshSignal(flow: Flow<Any?>) {
        viewModelScope.launch {
            flow.collect {
                // Each value from the given flow is discarded and turned into a refresh. The
                // collection lasts as long as viewModelScope, and calling this again adds another
                // collector.
                refreshTrigger.emit(null)
            }
        }
    }
}
