/*
 * Keeps the editable settings of a dynamic dimming effect as state flows, each exposed read-only
 * and written through its own setter. The settings are the delay, light mode, colour values, and
 * the fade-in, hold and fade-out lightness, times and curves. buildEffect turns the current values
 * into a three-unit Effect (fade in, hold, fade out). applyPreset reads such an Effect back into
 * the same flows, so a built effect can be loaded again, apart from the delay case noted there.
 */
package com.dorratec.vega.regulate.dyndim

import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.FadeCurve
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class DynDimRepository {

    //region property

    // 延迟
    private val cctTemperature = MutableStateFlow(0)
    val delayFlow: StateFlow<Int> = cctTemperature

    // 灯光模式：1 为 CCT，2 为 HSI
    private val lightMode = MutableStateFlow(1)
    val lightModeFlow: StateFlow<Int> = lightMode

    // 色温
    private val cctTemperatureSource = MutableStateFlow<Int?>(null)
    val cctTemperatureFlow: StateFlow<Int?> = cctTemperatureSource

    // 色偏
    private val cctGm = MutableStateFlow<Int?>(null)
    val cctGmFlow: StateFlow<Int?> = cctGm

    // 颜色
    private val hsiHue = MutableStateFlow<Int?>(null)
    val hsiHueFlow: StateFlow<Int?> = hsiHue

    // 饱和度
    private val hsiSat = MutableStateFlow<Float?>(null)
    val hsiSatFlow: StateFlow<Float?> = hsiSat

    /**
     * Start of the fade-in unit's lightness range; the hold lightness is that range's end.
     */
    private val fadeInLightnessSource = MutableStateFlow(20f)
    val fadeInLightnessFlow: StateFlow<Float> = fadeInLightnessSource

    private val fadeInTime = MutableStateFlow(0)
    val fadeInTimeFlow: StateFlow<Int> = fadeInTime

    private val fadeInCurve = MutableStateFlow(FadeCurve.LINEAR)
    val fadeInCurveFlow: StateFlow<FadeCurve> = fadeInCurve

    // 下降亮度
    private val fadeOutLightnessSource = MutableStateFlow(20f)
    val fadeOutLightnessFlow: StateFlow<Float> = fadeOutLightnessSource

    // 下降时间
    private val fadeOutTime = MutableStateFlow(0)
    val fadeOutTimeFlow: StateFlow<Int> = fadeOutTime

    // 下降渐变曲率
    private val fadeOutCurve = MutableStateFlow(FadeCurve.LINEAR)
    val fadeOutCurveFlow: StateFlow<FadeCurve> = fadeOutCurve

    // 保持亮度
    private val holdLightness = MutableStateFlow(20f)
    val holdLightnessFlow: StateFlow<Float> = holdLightness

    // 保持时间
    private val holdTime = MutableStateFlow(0)
    val holdTimeFlow: StateFlow<Int> = holdTime

    //endregion property


    /**
     * 构建动态调光光效
     */
    fun buildEffect(key: String, version: Int?): Effect {
        val mode = lightMode.value
        // Only 1 selects CCT; any other mode value, not just 2, builds an HSI effect.
        val effectMode = if (mode == 1) LightMode.CCT else LightMode.HSI
        val cctValue = cctTemperatureSource.value
        // Built once and shared by all three units, so every phase uses the same colour; gm may be
        // null while cct is set, since toValue keeps null as null.
        val cct = if (mode == 1 && cctValue != null) Cct(
            cct = Value(cctValue),
            gm = cctGm.value.toValue()
        ) else null
        // Needs both hue and saturation, so if either is null the HSI block is left out; in CCT
        // mode it is always null.
        val hsi = if (mode == 2 && hsiHue.value != null && hsiSat.value != null) Hsi(
            hue = Value(hsiHue.value!!),
            sat = Value(hsiSat.value!!)
        ) else null

        // With the defaults (lightness 20 everywhere, every time 0, LINEAR curves) the units fade
        // in from 20 to 20, hold at 20 and fade out from 20 to 20, each with an active time of 0
        // and no sleep time, followed by a default Loop.
        return Effect(
            key,
            version,
            null,
            listOf(
                FxUnit(
                    light = Light(
                        mode = effectMode,
                        lightness = Value(fadeInLightnessSource.value, holdLightness.value),
                        cct = cct,
                        hsi = hsi
                    ),
                    motion = Motion(
                        activeTime = Value(fadeInTime.value),
                        fadeIn = Fade(curve = fadeInCurve.value)
                    )
                ),
                FxUnit(
                    light = Light(
                        mode = effectMode,
                        lightness = Value(holdLightness.value, holdLightness.value),
                        cct = cct,
                        hsi = hsi
                    ),
                    // The delay rides on the hold unit's sleep time, where applyPreset reads it back.
                    // With no hold time the unit would play that sleep time as darkness, so it is
                    // kept only while the hold time is above zero.
                    motion = Motion(
                        activeTime = Value(holdTime.value),
                        sleepTime = Value(cctTemperature.value).takeIf { holdTime.value > 0 }
                    )
                ),
                FxUnit(
                    light = Light(
                        mode = effectMode,
                        lightness = Value(holdLightness.value, fadeOutLightnessSource.value),
                        cct = cct,
                        hsi = hsi
                    ),
                    motion = Motion(
                        activeTime = Value(fadeOutTime.value),
                        fadeOut = Fade(curve = fadeOutCurve.value)
                    )
                )
            ),
            Loop()
        )
    }


    /**
     * Loads an effect into the flows and returns true. It returns false without touching any flow
     * if there are fewer than three units, or if the fade-in, hold or fade-out unit lacks the
     * light or active time checked below. Units after the third are ignored.
     */
    fun applyPreset(effect: Effect): Boolean {
        Timber.d("动态调光-使用预设 %s", null)

        // 解析光效
        val unitLight = effect.units.firstOrNull() ?: return false
        val unitFull = effect.units.getOrNull(1) ?: return false
        val unitFade = effect.units.getOrNull(2) ?: return false
        // 无调节
        if (unitLight.light == null) return false
        if (unitLight.motion.activeTime == null) return false
        // 无维持
        if (unitFull.light == null) return false
        // 无降低
        if (unitFade.light == null) return false
        if (unitFade.motion.activeTime == null) return false
        // The light mode is read from the hold unit alone; the fade-in and fade-out units are not
        // compared with it.
        val lightMode = when (unitFull.light.mode) {
            LightMode.CCT -> 1
            else -> 2
        }

        // The delay is taken from the hold unit's sleep start; buildEffect writes it only with a
        // hold time, so a preset without one resets it to zero.
        setDelay(unitFull.motion.sleepTime?.start ?: 0)
        setLightMode(lightMode)
        // Only the active mode's colour values are overwritten; the other mode's values keep
        // whatever they held before.
        if (lightMode == 1) {
            setCctTemperature(unitFull.light.cct?.cct?.start)
            setCctGm(unitFull.light.cct?.gm?.start)
        } else {
            setHsiHue(unitFull.light.hsi?.hue?.start)
            setHsiSat(unitFull.light.hsi?.sat?.start)
        }
        // 调节
        setFadeInLightness(unitLight.light.lightness.start ?: 0f)
        // Missing starts fall back to 0 and a missing fade-in curve falls back to LINEAR, so a
        // partial preset still loads.
        setFadeInTime(unitLight.motion.activeTime.start ?: 0)
        setFadeInCurve(unitLight.motion.fadeIn?.curve ?: FadeCurve.LINEAR)
        // 维持
        setHoldLightness(unitFull.light?.lightness?.start ?: 0f)
        // activeTime on the hold unit is not checked above, so a preset without it falls back
        // to a hold time of zero.
        setHoldTime(unitFull.motion.activeTime?.start ?: 0)
        // 降低
        setFadeOutLightness(unitFade.light.lightness.end ?: 0f)
        // The fade-out lightness above comes from the end of the third unit's range, where
        // buildEffect places the target; its time comes from the start of activeTime.
        setFadeOutTime(unitFade.motion.activeTime.start ?: 0)
        setFadeOutCurve(unitFade.motion.fadeOut?.curve ?: FadeCurve.LINEAR)

        return true
    }

    //region setter

    fun setDelay(time: Int) {
        // Stored as given, with no range check.
        cctTemperature.value = time
    }

    fun setHoldTime(time: Int) {
        holdTime.value = time
    }

    fun setHoldLightness(lightness: Float) {
        holdLightness.value = lightness
    }

    fun setFadeInTime(time: Int) {
        fadeInTime.value = time
    }

    fun setFadeInLightness(lightness: Float) {
        fadeInLightnessSource.value = lightness
    }

    fun setFadeInCurve(fadeInMode: FadeCurve) {
        fadeInCurve.value = fadeInMode
    }

    fun setFadeOutTime(time: Int) {
        fadeOutTime.value = time
    }

    fun setFadeOutLightness(lightness: Float) {
        fadeOutLightnessSource.value = lightness
    }

    fun setFadeOutCurve(fadeOutMode: FadeCurve) {
        fadeOutCurve.value = fadeOutMode
    }

    /**
     * No range check; any value other than 1 is kept and later built as HSI, while applyPreset
     * only ever passes 1 or 2.
     */
    fun setLightMode(mode: Int) {
        lightMode.value = mode
    }

    /**
     * Null is allowed and leaves the Cct block out of the next buildEffect.
     */
    fun setCctTemperature(cct: Int?) {
        cctTemperatureSource.value = cct
    }

    fun setCctGm(gm: Int?) {
        cctGm.value = gm
    }

    fun setHsiHue(hue: Int?) {
        hsiHue.value = hue
    }

    /**
     * Null here, or in hsiHue, leaves the Hsi block out of the next buildEffect.
     */
    fun setHsiSat(sat: Float?) {
        hsiSat.value = sat
    }

    //endregion setter

    companion object {
        /**
         * Wraps a non-null number in a single-argument Value and keeps null as null, so optional
         * fields such as gm can go straight into Cct.
         */
        fun <T : Number> T?.toValue(): Value<T>? =
            this?.let { Value(it) }
    }
}
