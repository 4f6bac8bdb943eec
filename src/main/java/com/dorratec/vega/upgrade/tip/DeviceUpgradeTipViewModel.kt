/*
 * Keeps the upgrade-tip screen's inputs (single flag, before flag, firmware list) in the
 * SavedStateHandle, plus a per-model expand/collapse map held only in memory. saveUpgradeState
 * writes the three keys, and the handle's state flows then emit. tipItems combines the before
 * flag, the firmware list and the expansion map into one DeviceUpgradeInfo per firmware.
 * toggleExpanded flips a model's entry, which makes tipItems emit again. isSingleFlow is exposed
 * to callers but takes no part in tipItems.
 */
package com.dorratec.vega.upgrade.tip

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import upgrade.ui.DeviceUpgradeInfo
import upgrade.ui.FirmwareUi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logging.AppLogger
import javax.inject.Inject

@HiltViewModel
class DeviceUpgradeTipViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The flows read and saveUpgradeState writes these same three keys, so renaming one must
     * change both sides.
     */
    companion object {
        const val isSingleKey = "isSingle"
        const val isBeforeKey = "isBefore"
        const val firmwaresKey = "firmwares"
    }

    // 从SavedStateHandle获取关键状态，自动同步
    val isSingleFlow = savedStateHandle.getStateFlow(
        key = isSingleKey,
        initialValue = true
    )

    val isBeforeFlow = savedStateHandle.getStateFlow(
        key = isBeforeKey,
        initialValue = false
    )

    private val firmwaresFlow = savedStateHandle.getStateFlow<List<FirmwareInfo>>(
        key = firmwaresKey,
        initialValue = emptyList()
    )

    /**
     * This map is not stored in the handle, so expansion choices reset when the ViewModel is
     * recreated; it is keyed by model, so firmwares that share a model share one state.
     */
    private val expandedStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    // 组合所有状态
    val tipItems: Flow<List<DeviceUpgradeInfo>> = combine(
        isBeforeFlow,
        firmwaresFlow,
        expandedStates
    ) { isBefore, firmwares, expanded ->
        firmwares.map { firmware ->
            DeviceUpgradeInfo(
                model = firmware.model,
                firmwareUi = FirmwareUi(firmware),
                isExpanded = isExpanded(firmware.model),
                isBefore = isBefore
            )
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    private fun setExpanded(model: String, expanded: Boolean) {
        AppLogger.log("$model 展开: $expanded")
        // A new map is assigned instead of mutating the old one because MutableStateFlow emits
        // only when the new value differs from the previous one; that emission re-runs tipItems.
        expandedStates.value = expandedStates.value.toMutableMap().apply {
            put(model, expanded)
        }
    }

    fun toggleExpanded(model: String) {
        // A model that was never toggled reads as true, so its first toggle collapses it.
        val expanded = isExpanded(model)
        setExpanded(model, !expanded)
    }

    // Models without an explicit state count as expanded
    private fun isExpanded(model: String): Boolean {
        expandedStates.value[model]?.let { return it }

        return true
    }

    // 业务方法
    fun saveUpgradeState(
        isSingle: Boolean,
        isBefore: Boolean,
        firmwares: List<FirmwareInfo>
    ) {
        // Each write updates its own flow, so tipItems may emit an in-between list before all
        // three values are set.
        savedStateHandle[isSingleKey] = isSingle
        savedStateHandle[isBeforeKey] = isBefore
        savedStateHandle[firmwaresKey] = firmwares
    }
}
