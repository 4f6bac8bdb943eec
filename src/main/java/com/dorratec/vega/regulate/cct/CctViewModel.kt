/*
 * Holds the color temperature and green values for the active device as state flows. Setters
 * update the local flow and then send the value through deviceManagerRepository. cctEnabledState
 * chooses between the standard and the extended color temperature range, and that range filters
 * the offered CctScene entries. The preset callback is registered in init and cleared in
 * onCleared. getDeviceData reads the device once and seeds the flows before editing starts.
 */
package com.dorratec.vega.regulate.cct

import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.device.bean.notNullIntRange
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.regulate.RegulateMode
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow.extension.collectInViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel

@HiltViewModel
class CctViewModel @Inject constructor(
    val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {
    /**
     * Starts from the device's default color temperature, or 0 when there is no config, until
     * getDeviceData overwrites it.
     */
    private val cctValue = MutableStateFlow(deviceConfig?.defaultCct ?: 0)
    /** 色温 */
    val cctFlow: StateFlow<Int> = cctValue
    /**
     * Stays null until a green value is set or read, so getCapacity can report it as absent.
     */
    private val gmValue = MutableStateFlow<Int?>(null)
    /** 绿品 */
    val gmFlow: StateFlow<Int?> = gmValue

    /** 是否启用预设使用 */
    private var presetEnabledState = MutableStateFlow(false)
    var presetEnabledFlow: StateFlow<Boolean> = presetEnabledState

    /** 是否已经获取设备状态 */
    var dataLoaded = false

    private var sceneState = MutableStateFlow<CctScene?>(null)
    var sceneFlow: StateFlow<CctScene?> = sceneState

    private val cctEnabledState = MutableStateFlow(true)
    val cctEnabledFlow: StateFlow<Boolean> = cctEnabledState

    /**
     * true maps to cctStdRange and false maps to cctExtRange. Without a config, notNullIntRange is
     * used.
     */
    var uiStateFlow: StateFlow<IntRange> = cctEnabledFlow
        .map { standard ->
            // 标准色温范围或扩展色温范围
            val config = deviceConfig
            when {
                config == null -> notNullIntRange
                standard -> config.cctStdRange
                else -> config.cctExtRange
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), notNullIntRange)

    /**
     * Keeps only scenes whose cct lies inside the current range, so switching ranges changes the
     * list.
     */
    val scenesFlow: StateFlow<List<CctScene>> = uiStateFlow
        .map { range -> CctScene.values().filter { it.cct in range } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    init {
        //监听切换到预设的回调
        usePresetRepository.onCct = ::usePreset
        // Clears any selected scene each time the combined flows report CCT mode with the switch
        // on.
        regulateRepository.regulateModeState
            .combine(regulateRepository.switchState) { mode, enable ->
                mode == RegulateMode.CCT && enable
            }
            .collectInViewModel(this) {
                if (it) {
                    setScene(null)
                }
            }
    }

    fun setPresetEnabled(enabled: Boolean) {
        presetEnabledState.value = enabled
    }

    /**
     * Applies intensity, color temperature and the optional green value, then picks the range that
     * can show the color temperature. It always returns true.
     */
    fun usePreset(intensity: Float, cct: Int, green: Int?): Boolean {
        setLightness(intensity)

        setCct(cct)
        green?.apply {
            setGm(green)
        }
        //判断是否超过设备支持的最大单ig灯范围
        val enable = deviceConfig?.let { config ->
            if (cct in config.cctStdRange && cct in config.cctExtRange) {
                cctEnabledFlow.value
            } else {
                cct !in config.cctExtRange || cct in config.cctStdRange
            }
        } ?: true
        setCctEnabled(enable)

        return true
    }

    /**
     * Does nothing, not even a local update, when there is no active device.
     */
    fun setCct(value: Int) {
        val device = regulateRepository.activeDevice ?: return
        AppLogger.d("色温模式 修改设备 色温:${value}")
        cctValue.value = value
        deviceManagerRepository.setCct(device, value)
    }

    fun setGm(value: Int) {
        val device = regulateRepository.activeDevice ?: return
        AppLogger.d("色温模式 修改设备 绿品:${value}")
        gmValue.value = value
        deviceManagerRepository.setGm(device, value)
    }

    /**
     * Runs only until it first completes. An early return for a missing device leaves dataLoaded
     * false, so a later call retries.
     */
    suspend fun getDeviceData() {
        if (dataLoaded) return

        var enable: Boolean? = null
        var lightness: Float? = null
        var cct: Int? = null
        var gm: Int? = null
        val device = regulateRepository.activeDevice ?: return
        // Waits up to 5000 ms. On timeout the block is cancelled and every value not yet assigned
        // stays null.
        withTimeoutOrNull(1000 * 5) {
            // coroutineScope makes the four reads run in parallel. If one read fails, the others
            // are cancelled.
            coroutineScope {
                val enableDeferred = async { deviceManagerRepository.getEnable(device) }
                val lightnessDeferred = async { deviceManagerRepository.getLightness(device) }
                val cctDeferred = async {
                    // Skipped when the config lacks color temperature support. A missing reading
                    // falls back to defaultCct.
                    if (deviceConfig?.enableCct != true) return@async null
                    deviceManagerRepository.getCct(device) ?: deviceConfig.defaultCct
                }
                val gmDeferred = async {
                    if (deviceConfig?.enableGm != true) return@async null
                    deviceManagerRepository.getGm(device) ?: 0
                }
                enable = enableDeferred.await()
                lightness = lightnessDeferred.await()
                cct = cctDeferred.await()
                gm = gmDeferred.await()
            }
        }
        AppLogger.d("色温模式 获取设备数据 开关:${enable}，亮度:${lightness}，色温:${cct}，绿品:${gm}")

        enable?.let { regulateRepository.setEnabled(it) }
        // Lightness falls back to 20 when the read timed out or returned null.
        regulateRepository.setLightness(lightness ?: 20F)
        cct?.let {
            cctValue.value = it
        }
        gm?.let {
            gmValue.value = it
        }
        regulateRepository.activeDevice
            ?.let {
                // Passes the values as read, so any of them may be null.
                regulateRepository.applyToDevices(it, enable, lightness, cct, gm)
            }
        dataLoaded = true
    }

    /**
     * Lightness falls back to 20, and gm may be null.
     */
    fun getCapacity(): Capacity = Capacity(
        lightness = regulateRepository.lightnessState.value ?: 20F,
        cct = cctFlow.value,
        gm = gmFlow.value
    )

    override fun onCleared() {
        //取消监听使用预设时的回调
        usePresetRepository.onCct = null
    }

    fun setScene(scene: CctScene?) {
        sceneState.value = scene
    }

    fun setCctEnabled(value: Boolean) {
        cctEnabledState.value = value
    }
}
