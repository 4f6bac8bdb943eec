/*
 * Backs a light-regulation screen: it chooses the target device or group, builds the menu tabs
 * from that device's config, and keeps the selected tab and the repository's regulate mode in
 * step. setControlDevice stores the device and group entities on regulateRepository, starts usage
 * logging on the IO dispatcher and rebuilds the tabs. buildMenuTabs sets the mode and selects its
 * first tab. The init collector works the other way: when the repository switch is on, it selects
 * the tab for the current mode. onCleared resets the shared repository.
 */
package com.dorratec.vega.regulate.main

import app.account.AccountRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.FeatureFlags
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.main.MenuTab.*
import com.dorratec.vega.util.LocationUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import app.eventlog.DeviceLogRepository
import app.eventlog.EventLog
import app.flow.extension.collectInViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import app.regulate.RegulateRepository

@HiltViewModel
class RegulateViewModel @Inject constructor(
    val regulateRepository: RegulateRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
    private val logRepository: DeviceLogRepository,
    private val meshRepository: StudioMeshRepository
) : ViewModel() {

    /**
     * False only while the mode is FX_PAIR_RECORD. It reads true before the first emission, and
     * the upstream is collected only while someone subscribes.
     */
    @JvmField val livePresetEnable: StateFlow<Boolean> = regulateRepository.regulateModeState
        .map { mode -> mode != RegulateMode.FX_PAIR_RECORD }
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = true)

    /**
     * Stays empty until buildMenuTabs runs, so the init collector drops every mode before then.
     */
    var menuTabs: List<MenuTab> = emptyList()
        private set

    private val _currentTab = MutableStateFlow<MenuTab?>(null)
    val currentTab: StateFlow<MenuTab?> = _currentTab

    /**
     * True only when neither a device nor a group entity has been set.
     */
    val isNoDeviceSelected
        get() = regulateRepository.deviceEntity == null && regulateRepository.groupEntity == null
    /**
     * Follows whether a group key was passed, even if no group was found for that key.
     */
    private var isGroupControl: Boolean = false

    private var sourceLabel: String? = null

    init {
        // Only emissions with the switch on pass the filter. A mode whose tab is not in menuTabs
        // maps to null and is dropped, and in that case the switch stays on.
        combine(regulateRepository.regulateModeState, regulateRepository.switchState) { mode, enabled ->
            mode to enabled
        }
            .filter { it.second }
            .mapNotNull { (mode, _) ->
                when (mode) {
                    // Each CCT variant lands on its own tab, as setModeForTab maps the other way.
                    RegulateMode.CCT -> MENU_CCT
                    RegulateMode.CCT_FILM -> MENU_CCT_FILM
                    RegulateMode.CCT_PAIR -> MENU_CCT_PAIR
                    RegulateMode.GEL -> MENU_COLOR_PAPER
                    RegulateMode.COLOR_PICK -> MENU_COLOR_PICK
                    RegulateMode.AUTO_FX -> MENU_AUTO_FX
                    RegulateMode.MANUAL_FX -> MENU_MANUAL_FX
                    RegulateMode.FX_PAIR_RECORD -> MENU_FX_PAIR
                    RegulateMode.SOUND_FX -> MENU_SOUND_FX
                    RegulateMode.DYN_DIM -> MENU_DYN_DIM
                    else -> MENU_BRT
                }.takeIf { it in menuTabs }
            }
            .collectInViewModel(viewModel = this) { menuTab ->
                selectTab(menuTab)
                // Turning the switch off makes combine emit again with false, which the filter
                // discards. The next switch-on can then trigger a new tab selection.
                regulateRepository.setSwitchOn(false)
            }
    }

    /**
     * A non-blank device key wins, and the group key is read only otherwise. Unknown keys are
     * skipped. For example, a blank device key and a group with three keys, one of them unknown,
     * yields two devices.
     */
    fun getDevices(deviceKey: String?, groupKey: String?): List<DeviceEntity> {
        val devices = ArrayList<DeviceEntity>()
        fun addDevice(key: String) {
            deviceManagerRepository.findDeviceByKey(key)?.let { devices.add(it) }
        }
        if (!deviceKey.isNullOrBlank()) {
            addDevice(deviceKey)
        } else if (!groupKey.isNullOrBlank()) {
            deviceManagerRepository.getGroupByKey(groupKey)?.devices?.forEach { addDevice(it) }
        }
        return devices.toList()
    }

    /**
     * Null when resolveDevice returns nothing, and then buildMenuTabs falls back to brightness
     * only.
     */
    val deviceRepository: DeviceConfig?
        get() {
            return regulateRepository.resolveDevice()?.config
        }

    /**
     * Increments existing "vega_device_use" events only for mesh-targeted devices, and never
     * creates them. Group control bumps paramInt2, single control bumps paramInt1. For group
     * control it then bumps paramInt1 on the group-click event, creating that event with the last
     * known coordinates and the source label if none exists.
     */
    private suspend fun updateLog() {
        if (regulateRepository.options.logDisabled) {
            return
        }
        (if (isGroupControl) regulateRepository.groupEntity?.let { deviceManagerRepository.groupDevices(it) } else regulateRepository.deviceEntity?.let {
            listOf(
                it
            )
        })?.forEach { device ->
            if (meshRepository.isKeyTargeted(device.key)) {
                // A device with no stored event is not logged.
                logRepository.queryEvent("vega_device_use", device.sn)?.let {
                    logRepository.insertEvent(
                        if (isGroupControl) {
                            it.copy(paramInt2 = (it.paramInt2 ?: 0) + 1)
                        } else it.copy(paramInt1 = (it.paramInt1 ?: 0) + 1)
                    )
                }
            }
        }
        if (isGroupControl) {
            // Without a group key no group-click event is written.
            val groupKey = regulateRepository.groupEntity?.key ?: return
            val event =
                logRepository.deviceLogDao.selectGroupClickByKey(groupKey)
                    ?: LocationUtil.getLastKnownCoordinates().let {
                        EventLog(
                            userId = AccountRepository.getInstance().userId,
                            eventType = "vega_group_click",
                            longitude = it.first,
                            latitude = it.second,
                            paramStr1 = sourceLabel,
                            paramStr2 = regulateRepository.groupEntity?.key
                        )
                    }
            // A null counter counts as 0, so a new event is stored with paramInt1 = 1.
            logRepository.insertEvent(event.copy(paramInt1 = (event.paramInt1 ?: 0) + 1))
        }
    }

    /**
     * regulateRepository is shared state, so its device, group and mode must not carry over to the
     * next screen.
     */
    override fun onCleared() {
        regulateRepository.reset()
    }

    /**
     * sourceLabel and isGroupControl are set before the launch because updateLog reads them. The
     * entities are assigned before buildMenuTabs, which reads the config through resolveDevice.
     * Logging runs concurrently with tab building.
     */
    fun setControlDevice(deviceKey: String?, group: String?, source: String?) {
        sourceLabel = source
        isGroupControl = group != null
        val device = deviceManagerRepository.findDeviceByKey(deviceKey)
        val groupEntity = deviceManagerRepository.getGroupByKey(group)
        regulateRepository.deviceEntity = device?.also {
            AppLogger.d("设备静态配置 %s", "[${it.alias}](${it.key}) null")
        }
        regulateRepository.groupEntity = groupEntity
        viewModelScope.launch(Dispatchers.IO) {
            updateLog()
        }
        buildMenuTabs()
    }

    fun selectTab(tab: MenuTab) {
        _currentTab.value = tab
    }

    /**
     * With no config the only tab is MENU_BRT and the mode is left unchanged. Otherwise tabs
     * follow the fixed order below, with MENU_BRT as the fallback when nothing else applies. For
     * example, CCT alone gives MENU_CCT, MENU_CCT_FILM and MENU_CCT_PAIR, and the mode becomes
     * CCT.
     */
    fun buildMenuTabs() {
        val deviceFeature = deviceRepository
        if (deviceFeature == null) {
            menuTabs = listOf(MENU_BRT)
            selectTab(menuTabs[0])
            return
        }
        menuTabs = mutableListOf<MenuTab>().apply {
            // MENU_BRT appears only when CCT, color and gel are all disabled.
            if (hasOnlyBrightness()) add(MENU_BRT)
            if (deviceFeature.enableCct) {
                add(MENU_CCT)
                add(MENU_CCT_FILM)
                add(MENU_CCT_PAIR)
            }
            if (deviceFeature.enableColor) {
                add(MENU_COLOR)
            }
            if (deviceFeature.enableGel) {
                add(MENU_COLOR_PAPER)
            }
            // When the feature flag has a value it overrides enableHsi. When it has none,
            // enableHsi decides.
            if (FeatureFlags.featureDefaults["function_color_pick"] ?: deviceFeature.enableHsi) add(MENU_COLOR_PICK)
            if (deviceFeature.enableAutoFx) {
                add(MENU_AUTO_FX)
            }
            if (deviceFeature.enableManualFx) {
                add(MENU_MANUAL_FX)
            }
            if (deviceFeature.enableRentaRen) {
                add(MENU_FX_PAIR)
            }
            if (deviceFeature.enableSoundFx) {
                add(MENU_SOUND_FX)
            }
            if (deviceFeature.enableDynDim) add(MENU_DYN_DIM)
            if (isEmpty()) {
                add(MENU_BRT)
            }
        }
        // If MENU_COLOR comes first, setModeForTab leaves the mode as it was.
        setModeForTab(menuTabs[0])
        selectTab(menuTabs[0])
    }

    /**
     * MENU_BRT and MENU_CCT both map to CCT. MENU_COLOR returns early without touching the mode.
     */
    fun setModeForTab(tab: MenuTab) {
        val mode = when (tab) {
            MENU_BRT, MENU_CCT -> RegulateMode.CCT
            MENU_CCT_FILM -> RegulateMode.CCT_FILM
            MENU_CCT_PAIR -> RegulateMode.CCT_PAIR
            MENU_COLOR -> return
            MENU_COLOR_PAPER -> RegulateMode.GEL
            MENU_COLOR_PICK -> RegulateMode.COLOR_PICK
            MENU_AUTO_FX -> RegulateMode.AUTO_FX
            MENU_MANUAL_FX -> RegulateMode.MANUAL_FX
            MENU_FX_PAIR -> RegulateMode.FX_PAIR_RECORD
            MENU_SOUND_FX -> RegulateMode.SOUND_FX
            MENU_DYN_DIM -> RegulateMode.DYN_DIM
        }
        regulateRepository.setRegulateMode(mode)
    }

    /**
     * A missing config counts as brightness only.
     */
    fun hasOnlyBrightness(): Boolean {
        val feature = deviceRepository ?: return true
        return !feature.enableCct && !feature.enableColor && !feature.enableGel
    }

    /**
     * Passes the mesh repository's device-change stream through unchanged.
     */
    fun observeMesh(): Flow<Unit> = meshRepository.listenDeviceChangeFlow()
}
