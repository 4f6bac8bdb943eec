/*
 * Builds the state for a screen that upgrades several devices at once. It reads the requested
 * devices from SavedStateHandle, waits for the first non-empty device list from the mesh
 * repository and groups the matching devices by firmware. It then combines that grouping with
 * per-model expanded flags and per-device progress into group rows and a summary. upgrade() sends
 * the devices not yet installed to the upgrade repository, and each emitted stage replaces the
 * progress map and currentProgress; cancelUpgrade stops that job.
 */
package com.dorratec.vega.upgrade.multiple

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.base.NetworkState
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository
import com.dorratec.vega.data.upgrade.bean.State
import com.dorratec.vega.data.upgrade.bean.Upgrade
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import com.dorratec.vega.data.upgrade.groupKeysByValue
import com.dorratec.vega.data.upgrade.interactive.MxUpgradeData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import logging.AppLogger
import app.data.db.NetworkResult
import upgrade.ui.DeviceUi
import upgrade.ui.FirmwareUi
import upgrade.ui.MxUpgradeDeviceUi
import upgrade.ui.MxUpgradeUi as MxUpgradeGroupUi
import upgrade.ui.MxUpgradeResultUi

/**
 * 批量升级 MX 设备的 ViewModel，支持：
 * - 将设备按固件分组并在 UI 中展示
 */
@HiltViewModel
class MxDeviceUpgradeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    udRepository: UpgradeDeviceRepository,
    meshRepository: StudioMeshRepository,
) : ViewModel() {

    companion object {
        /**
         * The caller must put MxUpgradeData under this key in the saved state, because the
         * constructor reads it with !! and throws when it is absent.
         */
        const val UPGRADE_DATA_KEY = "mxUpgradeData"
    }

    private val upgradeRepository: UpgradeDeviceRepository = udRepository

    // 从 SavedStateHandle 传入的升级数据（只读，用于获取有效设备列表）
    private val upgradeData: MxUpgradeData =
        savedStateHandle.get<MxUpgradeData>(UPGRADE_DATA_KEY)!!

    /**
     * Expanded flags keyed by firmware model; a model with no entry counts as collapsed.
     */
    private val expandedStates = MutableStateFlow(emptyMap<String, Boolean>())

    // 各设备的升级进度（以设备 key 为键）
    private var progressMap: Map<String, UpgradeProgress> = HashMap() // 进度查询缓存
    /**
     * The plain field and this flow are written together only in setProgressMap, so upgrade() gets
     * a synchronous snapshot from the field while the flow drives deviceGroupsFlow.
     */
    private val progressMapFlow = MutableStateFlow(progressMap)

    /**
     * Starts as CHECK/DOING. upgrade() collects into it, so each stage overwrites it and a normal
     * end of the stream marks it DONE.
     */
    val currentProgress: MutableStateFlow<UpgradeProgress> = MutableStateFlow(
        UpgradeProgress(
            Upgrade.CHECK,
            State.DOING
        )
    )

    val expandedFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    // 等到设备列表非空后只取一次，再按固件分组
    val deviceStatusFlow: StateFlow<NetworkResult<Map<FirmwareInfo, List<DeviceEntity>>>> =
        meshRepository.observeDevicesInfo().filterNot { it.isEmpty() }
            .take(1)
            .map { devices ->
                buildFirmwareState(devices.map { it.deviceEntity })
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = NetworkResult(NetworkState.LOADING)
            )

    /**
     * Rebuilt whenever the grouping, the expanded flags or the progress change, and empty while
     * the grouping has no data. A device with no progress entry gets a default UpgradeProgress().
     */
    val deviceGroupsFlow: StateFlow<List<MxUpgradeGroupUi>> = combine(
        deviceStatusFlow,
        expandedStates,
        progressMapFlow
    ) { result, expandedStates, progressStates ->
        result.data?.map { (firmware, devices) ->
            MxUpgradeGroupUi(firmware.model, devices.map {
                MxUpgradeDeviceUi(
                    device = DeviceUi(it),
                    progressStates[it.key] ?: UpgradeProgress()
                )
            }, FirmwareUi(firmware), expandedStates[firmware.model] ?: false)
        } ?: emptyList()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList()
    )

    /**
     * Flattens every group's devices into one list, so the summary follows each change of
     * deviceGroupsFlow.
     */
    val summaryFlow: StateFlow<MxUpgradeResultUi> = deviceGroupsFlow
        .map { groups -> MxUpgradeResultUi(groups.flatMap { it.devices }) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = MxUpgradeResultUi(emptyList())
        )

    /**
     * True once a run other than the check has its result (the result dialog opens then); the
     * initial CHECK/DOING value and a running upgrade do not count.
     */
    val upgradingFlow: Flow<Boolean> = currentProgress
        .map { it.upgrade != Upgrade.CHECK && it.state.isResult() }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )

    private var upgradeJob: Job? = null

    /**
     * A model that was never set reads as false, so the first toggle expands it.
     */
    fun toggleExpanded(model: String) {
        val oldState = expandedStates.value[model] ?: false
        setExpanded(model, !oldState)
    }

    /**
     * A fresh copy is assigned so the StateFlow receives a value that differs from the old one and
     * emits again.
     */
    fun setExpanded(model: String, expanded: Boolean) {
        AppLogger.log("$model 展开: $expanded")
        val map = expandedStates.value
        val mutableMap = map.toMutableMap()
        mutableMap[model] = expanded
        expandedStates.value = mutableMap
    }

    fun buildFirmwareState(info: List<DeviceEntity>): NetworkResult<Map<FirmwareInfo, List<DeviceEntity>>> {
        // Replaces each request key with the DeviceEntity of the same key from info and drops
        // requests whose device is absent. For example, requests A, B and C with info holding A
        // and C leave two entries, which groupKeysByValue then regroups by value.
        val newMap = upgradeData.data.mapKeys { (request, _) -> info.find { it.key == request.key } }
            .filterKeys { it != null }
            .mapKeys { (key) ->
                key!!
            }

        val result = newMap.groupKeysByValue()

        return NetworkResult(NetworkState.SUCCESSFUL, result)
    }

    fun getProgress(): StateFlow<UpgradeProgress> {
        return currentProgress
    }

    /**
     * Keeps groups that have an after-upgrade tip and at least one installed device, so a group of
     * A and B where only B is installed still counts. It reads the current flow values, so the
     * result reflects progress so far.
     */
    fun getInstalledFirmware(): List<FirmwareInfo> {
        // 获取事后提示固件的设备，再通过设备的最终状态过滤一次，已经升级的算成功，其他的算失败。
        return deviceGroupsFlow.value.filterNot { it.firmware.firmware.afterUpgradeTip.isNullOrEmpty() }
            .filter { groupUi ->
                groupUi.devices
                    .map { it.device.entity.key }
                    .intersect(summaryFlow.value.devices
                        .filter { it.progress.isInstalled }
                        .map { it.device.entity.key }.toSet())
                    .isNotEmpty()
            }.map {
                it.firmware.firmware
            }
    }

    /**
     * Takes every group with a before-upgrade tip, whatever the progress.
     */
    fun getPreUpgradeFirmware(): List<FirmwareInfo> {
        return deviceGroupsFlow.value.filterNot { it.firmware.firmware.beforeUpgradeTip.isNullOrEmpty() }
            .map {
                it.firmware.firmware
            }
    }

    fun setProgressMap(progresses: Map<String, UpgradeProgress>) {
        progressMap = progresses
        progressMapFlow.value = progresses
    }

    /**
     * 停止当前升级（取消 upgradeJob）
     */
    fun cancelUpgrade() {
        // Cancelling only stops the collecting coroutine. onCompletion emits DONE only when the
        // cause is null, so currentProgress keeps its last stage.
        AppLogger.log("尝试停止批量固件升级")
        upgradeJob?.cancel()
    }

    fun upgrade() {
        val cache = progressMap

        // 只处理属于升级数据中的设备
        // 跳过已升级成功的设备。

        val groupData = deviceStatusFlow.value.data?.mapValues { (_, v) ->
            v.mapNotNull {
                // Reads the cached field, not the flow. An installed device maps to null and
                // mapNotNull drops it, so a retry of group [A, B] with A installed resends only
                // [B].
                val progress = cache[it.key]
                val key = if (progress?.isInstalled == true) null else it.key
                key
            }
        }

        // Groups left empty are removed. While the grouping has no data, the call returns without
        // starting a job; an empty map is still passed on.
        val data = groupData?.filterValues { it.isNotEmpty() } ?: return

        // Starting again cancels the previous job before replacing it, so only one run is
        // active and cancelUpgrade reaches it.
        upgradeJob?.cancel()
        upgradeJob = viewModelScope.launch {
            // Each emission pairs a stage with a progress map. The map replaces the progress of
            // all devices, and currentProgress becomes that stage with DOING.
            upgradeRepository.upgradeDevices(data)
                .map { (stage, progresses) ->
                    setProgressMap(progresses)
                    UpgradeProgress(stage, State.DOING)
                }
                // the repository's last notice comes once every light has its result
                .onCompletion { if (it == null) emit(currentProgress.value.copy(state = State.DONE)) }
                .collect(currentProgress)
        }
    }
}
