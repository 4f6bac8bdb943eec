/*
 * Drives the upgrade screen for a single device: on creation it reads the device from saved state,
 * checks once for firmware, and merges that check result with live upgrade progress into uiState.
 * While progress is null the screen shows a step derived from the check; once upgrade() starts,
 * values from the repository flow take over. ignoreAndReset clears progress so the check-derived
 * step returns.
 */
package com.dorratec.vega.upgrade.one

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.base.NetworkState
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository
import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.bean.State
import com.dorratec.vega.data.upgrade.bean.Upgrade
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import app.data.db.NetworkResult
import upgrade.ui.DeviceUi
import upgrade.ui.FirmwareUi
import upgrade.ui.OneUpgradeUi

//单个的，独立的
@HiltViewModel
class DeviceUpgradeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    udRepository: UpgradeDeviceRepository
) : ViewModel() {

    companion object {
        /**
         * DeviceUpgradeFragmentArgs writes the device under this key, and the view model reads it
         * back from its SavedStateHandle.
         */
        const val deviceKey = "device"
    }

    private val repository = udRepository

    /**
     * Throws at construction if the handle has no device under deviceKey.
     */
    private val device = savedStateHandle.get<DeviceEntity>(deviceKey)!!
    val progress = MutableStateFlow<UpgradeProgress?>(null)

    /**
     * Runs the check once, started eagerly in viewModelScope; until it answers, the value is a
     * LOADING result with no data.
     */
    private val firmwareState = flow {
        emit(repository.checkUpgrade(RequestDeviceInfo(device)))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, NetworkResult(NetworkState.LOADING))

    val uiState = firmwareState.combine(progress) { info, progress ->
        val firmware = info.data
        AppLogger.log("更新固件升级 UI: $info, $progress")

        // Any non-null progress wins over the check result; for example, once upgrade() has
        // emitted a step, a FAILURE check no longer decides what the screen shows.
        val p = progress ?: when (info.state) {
            NetworkState.LOADING -> UpgradeProgress(Upgrade.CHECK, State.DOING)
            // A successful check with firmware gives CHECK/DONE with an available flag; with no
            // firmware, plain CHECK/DONE means nothing to install (up to date); a failed check is CHECK/FAIL.
            NetworkState.SUCCESSFUL -> firmware?.let {
                UpgradeProgress(Upgrade.CHECK, State.DONE, 0, true)
            } ?: UpgradeProgress(Upgrade.CHECK, State.DONE)

            NetworkState.FAILURE -> UpgradeProgress(Upgrade.CHECK, State.FAIL)
        }
        OneUpgradeUi(
            device = DeviceUi(device),
            firmware = firmware?.let { FirmwareUi(firmware) },
            progress = p
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        OneUpgradeUi(
            device = DeviceUi(device)
        )
    )

    private var upgradeJob: Job? = null

    val progressFlow: StateFlow<UpgradeProgress?>
        get() = progress

    /**
     * Cancelling the previous job stops its collection, so an older run stops feeding progress
     * before a new one starts.
     */
    private fun cancelSingleUpgrade() {
        AppLogger.log("尝试停止单个固件升级")
        upgradeJob?.cancel()
    }

    fun ignore() {
        viewModelScope.launch {
            // Does nothing while the check result carries no firmware data, such as during
            // loading.
            firmwareState.value.data?.let { repository.ignoreFirmware(it) }
        }
    }

    fun ignoreAndReset() {
        cancelSingleUpgrade()
        // Null progress makes uiState fall back to the progress derived from the firmware check.
        progress.value = null
    }

    fun upgrade() = run {
        cancelSingleUpgrade()
        upgradeJob = viewModelScope.launch {
            // collect(progress) emits each value into the MutableStateFlow; conflate lets a slow
            // collector skip straight to the newest value.
            repository.deviceUpgrade(device).conflate().collect(progress)
        }
    }

    /**
     * False until some progress value reports isInstalled, and false again after ignoreAndReset
     * clears progress.
     */
    val isDeviceInstalled: Boolean
        get() = progress.value?.isInstalled ?: false
}
