/*
 * Holds the state of one light-effect unit editor: an active flag and a light mode, each mirrored
 * into LiveData, plus a shared parameter model. loadFxUnit fills that model from an existing unit
 * and the device config's ranges. The pages then edit the model's current params. buildFxUnit
 * reads those params back into a new FxUnit, which carries light and motion when active and only a
 * sleep time otherwise.
 */
package com.dorratec.vega.regulate.melnoza.unit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import dagger.hilt.android.lifecycle.HiltViewModel
import melnoza.ActiveMelnoZaUnit
import melnoza.MelnoZaUnit
import melnoza.SleepMelnoZaUnit
import melnoza.stepAt
import javax.inject.Inject
import logging.AppLogger
import app.effect.light.toFade
import app.effect.light.toFloatValue
import app.effect.light.toIntValue
import app.regulate.RegulateRepository
import lang.adapters.MelnoZaUnitUiModel

@HiltViewModel
class MelnoZaUnitViewModel @Inject constructor(
    regulateRepository: RegulateRepository
) : ViewModel() {

    private val repository = regulateRepository

    val params = MelnoZaUnitUiModel()

    /**
     * The plain fields serve synchronous reads. setActive and setLightMode keep each field in step
     * with its LiveData.
     */
    private var active = true
    private val activeLiveData = MutableLiveData(true)


    private var lightMode = LightMode.CCT
    private val lightModeLiveData = MutableLiveData(lightMode)


    /**
     * A null unit defaults to active and CCT. The flag and mode are set before the config lookup,
     * so they still change when no device resolves, though params then stays unbound.
     */
    fun loadFxUnit(unit: FxUnit?) {
        setActive(unit?.isActive() ?: true)
        setLightMode(unit?.light?.let { it.mode } ?: LightMode.CCT)
        // Without a device config there are no ranges to initialize
        val config = repository.resolveDevice()?.config ?: return
        // Each colour range is null unless the config enables that mode, which ActiveMelnoZaUnit
        // receives as-is.
        val hsiHue = config.content.hue.takeIf { config.enableHsi }?.let { it.lower.toFloat() to it.upper.toFloat() }
        val hsiSaturation = config.content.saturation.takeIf { config.enableHsi }?.let { it.lower to it.upper }
        val cctStdRange = config.cctStdRange.takeIf { config.enableCct }?.let { it.first.toFloat() to it.last.toFloat() }
        val cctGmRange = config.gmRange.takeIf { config.enableGm }?.let { it.first.toFloat() to it.last.toFloat() }
        // Intensity falls back to 0..100 when the config gives no int range, whichever modes are
        // enabled.
        val intRange = config.content.int?.let { it.lower to it.upper } ?: (0f to 100f)
        val unitRange = ActiveMelnoZaUnit(unit, hsiHue, hsiSaturation, cctStdRange, cctGmRange, intRange)
        // Sleep time comes from the unit's motion sleepTime start, or 2000 when any link in that
        // chain is null.
        val time = unit?.motion?.sleepTime?.start?.toFloat() ?: 2000f
        val sleep = SleepMelnoZaUnit(time)
        val fxUnit = MelnoZaUnit(unitRange, sleep)
        AppLogger.logi(
            "初始化光效单元数据: isActive= $active, lightMode= $lightMode, unit = $fxUnit, config = $config"
        )
        params.bindUnit(fxUnit)
    }

    fun getActiveLiveData(): LiveData<Boolean> {
        return activeLiveData
    }

    fun getLightModeLiveData(): LiveData<LightMode> {
        return lightModeLiveData
    }

    fun isActive(): Boolean {
        return active
    }

    /**
     * Uses LiveData setValue, so it must be called on the main thread.
     */
    fun setActive(value: Boolean) {
        active = value
        activeLiveData.value = value
    }

    fun getLightMode(): LightMode {
        return lightMode
    }

    /**
     * Also uses setValue, so the main-thread rule applies here too.
     */
    fun setLightMode(value: LightMode) {
        lightMode = value
        lightModeLiveData.value = value
    }

    /**
     * Missing selections leave their fields null, except intensity, which defaults to 20.
     */
    fun buildFxUnit(): FxUnit {
        return if (active) {
            val mode = getLightMode()
            val int = params.percentItems.currentParam?.let { it.toFloatValue() } ?: Value(20f)
            // Kelvin is used only in CCT mode, and the ratio may be null while the offset is
            // present.
            val cct =  params.kelvinItems.currentParam
                ?.takeIf { lightMode == LightMode.CCT }
                ?.let { originValue ->
                    val offset = originValue.toIntValue()
                    val ratio = params.ratioItems.currentParam?.toIntValue()
                    Cct(offset, ratio)
                }
            // HSI is built only in HSI mode with both hue and saturation selected; the takeIf
            // check is what lets the !! below hold.
            val hsi = lightMode.takeIf { it == LightMode.HSI }
                ?.let { params.hueItems.currentParam }
                ?.takeIf { params.saturationItems.currentParam != null }
                ?.let { extractSettingsModel ->
                    val hue = extractSettingsModel.toIntValue()
                    val sat = params.saturationItems.currentParam!!.toFloatValue()
                    Hsi(hue, sat)
                }
            val light = Light(mode, int, cct, hsi)
            val effect = params.effectItems.currentParam?.toFade()
            val duration = params.durationItems.currentParam?.toFade()
            val speed = params.timeItems.currentParam?.toIntValue()
            // The motion point goes through stepAt before being wrapped as a value.
            val chromatic = params.motionItems.currentParam?.pointValue?.let { Value(it.toInt().stepAt()) }
            // The stepped motion point is passed in the strobe slot.
            FxUnit(light, Motion(speed, effect, duration, strobe = chromatic))
        } else {
            // An inactive unit carries only a sleep time, which is null when none is selected, and
            // no light.
            val sleepTime = params.sleepTimeItems.currentParam?.toIntValue()
            FxUnit(motion = Motion(sleepTime = sleepTime))
        }
    }
}
