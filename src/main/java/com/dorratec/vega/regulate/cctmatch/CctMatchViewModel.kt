package com.dorratec.vega.regulate.cctmatch

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.AppContextHolder
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import com.dorratec.vega.data.device.bean.notNullIntRange
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Capacity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.ShowAction
import range.CctOffsetRange

/**
 * CCT match by camera: the colour temperature the camera measures goes to the light, shifted by
 * the user's offset; locking holds the last match.
 */
@HiltViewModel
class CctMatchViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {
    val cctRange: IntRange = deviceConfig?.cctStdRange ?: notNullIntRange
    val gmRange: IntRange = deviceConfig?.gmRange ?: notNullIntRange

    private val lockedState = MutableStateFlow(false)
    val isLocked: StateFlow<Boolean> = lockedState
    private val previewState = MutableStateFlow<Boolean?>(true)
    val previewEnabled: StateFlow<Boolean?> = previewState
    val permissionState = PermissionState()

    /** Colour temperature the camera measured, the user's offset from it, and what the light has. */
    @JvmField val liveScanCct = MutableStateFlow(deviceConfig?.defaultCct ?: 0)
    @JvmField val liveCctOffset = MutableStateFlow(0)
    @JvmField val liveCctOffsetRange = MutableStateFlow(CctOffsetRange(-1000, 1000, 50))
    @JvmField val liveCct = MutableStateFlow(liveScanCct.value)
    @JvmField val liveGm = MutableStateFlow<Int?>(0)
    val gmValue: StateFlow<Int?> = liveGm
    @JvmField val liveEnable: MutableStateFlow<Boolean?> = switchState
    @JvmField val liveLightness: MutableStateFlow<Float?> = lightnessState
    @JvmField val pickFinished = MutableStateFlow(false)
    private var duv = 0

    init {
        usePresetRepository.onCctPair = ::usePreset
    }

    override fun onCleared() {
        usePresetRepository.onCctPair = null
    }

    fun usePreset(lightness: Float, cct: Int?, gm: Int?): Boolean {
        setLightness(lightness)
        setLocked(true)
        cct?.let { setCct(it - liveCctOffset.value) }
        gm?.let { setGm(it) }
        return true
    }

    fun setLocked(locked: Boolean) {
        lockedState.value = locked
        pickFinished.value = locked
    }

    fun setPreviewEnabled(enabled: Boolean) {
        previewState.value = enabled
    }

    /** A measured colour temperature: it goes to the light with the current offset. */
    fun setCct(cct: Int) {
        liveScanCct.value = cct
        applyCct()
    }

    fun setDuv(value: Int) {
        duv = value
    }

    /** Sends the measured colour temperature plus the offset, kept in the light's range. */
    fun applyCct(duv: Int = this.duv) {
        this.duv = duv
        val cct = (liveScanCct.value + liveCctOffset.value).let {
            if (cctRange.isEmpty() || cctRange == notNullIntRange) it else it.coerceIn(cctRange)
        }
        val device = regulateRepository.activeDevice ?: return
        liveCct.value = cct
        deviceManagerRepository.setCct(device, cct)
    }

    fun setGm(value: Int) {
        val device = regulateRepository.activeDevice ?: return
        liveGm.value = value
        deviceManagerRepository.setGm(device, value)
    }

    /** The sliders' listeners: only a user's move goes to the light (the bound values come back). */
    fun onCctChanged(progress: Float, fromUser: Boolean) {
        if (!fromUser) return
        liveCctOffset.value = progress.roundToInt()
        applyCct()
    }

    fun onGmChanged(progress: Float, fromUser: Boolean) {
        if (fromUser) setGm(progress.roundToInt())
    }

    fun onLightnessChanged(progress: Float, fromUser: Boolean) {
        if (fromUser) setLightness(progress)
    }

    /** Offset range that keeps the measured [scanCct] plus the offset inside the light's range. */
    fun offsetRangeOf(scanCct: Int): CctOffsetRange =
        if (cctRange == notNullIntRange) liveCctOffsetRange.value
        else CctOffsetRange(cctRange.first - scanCct, cctRange.last - scanCct, 50)

    fun buildCapacity(): Capacity = Capacity(
        lightness = regulateRepository.lightnessState.value ?: 20f,
        cct = liveCct.value,
        gm = liveGm.value
    )

    /** Label of the CCT offset bar: the colour temperature that the offset gives. */
    class CctLabelFormatter(private val scanCct: Int) : ShowAction {
        override fun format(value: Float): String = "${scanCct + value.roundToInt()}K"
    }

    /** Whether the app may use the camera. */
    class PermissionState {
        fun isGranted(): Boolean = ContextCompat.checkSelfPermission(
            AppContextHolder.getInstance().context, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
}
