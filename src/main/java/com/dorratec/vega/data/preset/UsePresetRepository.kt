/*
 * Turns a stored device or scene preset into a call on the matching registered callback and
 * reports whether that callback accepted it. Callers assign the on-lambdas first, and each lambda
 * does the real work and returns its own success flag. usePreset converts the preset's light mode
 * to a regulate mode and passes the matching fields to that mode's callback. usePresetScene does
 * the same directly on the light mode for multi-light scenes. Only a true result is followed by
 * onLightModeChanged, so listeners hear only about modes that were actually applied.
 */
package com.dorratec.vega.data.preset

import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.preset.bean.DeployColor
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.toRegulateMode
import com.dorratec.vega.data.preset.database.ColorGel
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.cctfilm.CctOption
import javax.inject.Inject
import javax.inject.Singleton
import logging.AppLogger

/**
 * As a singleton, the callbacks assigned here are shared by every class that receives this
 * instance, so a later assignment replaces an earlier one.
 */
@Singleton
class UsePresetRepository @Inject constructor() {

    /** 状态更新 */
    var onLightness: ((Float) -> Boolean)? = null
    /**
     * Receives lightness, colour temperature and an optional gm value, in that order, from a CCT
     * preset whose cct is set.
     */
    var onCct: ((Float, Int, Int?) -> Boolean)? = null
    var onHsi: ((Float, Int?, Float) -> Boolean)? = null
    var onRgb: ((Float, Int?, Int?, Int?) -> Boolean)? = null
    var onCiexy: ((Float, ColorSpace, Float, Float) -> Boolean)? = null
    var onGel: ((ColorGel) -> Boolean)? = null
    var onColorPick: ((Float, Int?, Float) -> Boolean)? = null
    var onAutoFx: ((AutoFxConfig) -> Boolean)? = null
    /**
     * Suspending, which is why usePreset must itself be a suspend function.
     */
    var onEffect: (suspend (Effect) -> Boolean)? = null
    var onMatchEffect: (suspend (EffectMatch) -> Boolean)? = null
    var onSoundEffect: ((SoundEffect) -> Boolean)? = null
    var onDynamicEffect: ((Effect) -> Boolean)? = null
    /**
     * Same arguments as onCct, but used only for the CCT_PAIR mode, where a missing cct fails the
     * preset rather than falling back to lightness.
     */
    var onCctPair: ((Float,Int?,Int?)->Boolean)? = null

    /** 复合灯 */
    var onMultipleLightness: ((List<ScenePreset.DeviceCapacity>) -> Boolean)? = null
    var onMultipleColor: ((DeployColor) -> Boolean)? = null
    var onCctFilm:((Float, CctOption) -> Boolean)? = null
    var onMultipleFx: ((EffectGroup) -> Boolean)? = null
    /** Called when the presets in use are cleared, so screens built on them can reset. */
    var onCleared: (() -> Unit)? = null

    /**
     * Returns nothing and is called only after a successful apply, with the preset's stored light
     * mode rather than the converted regulate mode.
     */
    var onLightModeChanged: ((LightMode) -> Unit)? = null
    /**
     * 应用灯具预设
     *
     * @param preset 需要应用的预设
     * @return 预设应用成功
     */
    suspend fun usePreset(preset: DevicePreset): Boolean {
        // Every branch yields null when the needed container field or its callback is null, and
        // the trailing elvis turns that null into false. For example, a CCT preset with no
        // capacity gives false.
        val result = when (preset.lightMode.toRegulateMode()) {
            RegulateMode.CCT -> {
                // Without a cct value the preset is treated as brightness only, so onLightness
                // gets just the lightness.
                preset.capacity?.let { capacity ->
                    if(capacity.cct==null){
                        // The elvis return leaves usePreset at once with false, so this failure
                        // skips both the log line and onLightModeChanged.
                        onLightness?.invoke(capacity.lightness?:return false)
                    }else{
                        onCct?.invoke(
                            capacity.lightness?:return false,
                            capacity.cct!!,
                            capacity.gm,
                        )
                    }
                }
            }

            RegulateMode.CCT_FILM -> {
                preset.capacity?.let { capacity ->
                    onCctFilm?.invoke(capacity.lightness?:return false,
                        capacity.cctFilm?:return false)
                }
            }

            RegulateMode.CCT_PAIR -> {
                preset.capacity?.let { capacity ->
                    onCctPair?.invoke(
                        capacity.lightness?:return false,
                        capacity.cct?:return false,
                        capacity.gm
                    )
                }
            }

            RegulateMode.COLOR_HSI -> {
                preset.capacity?.let { capacity ->
                    onHsi?.invoke(
                        capacity.lightness?:return false,
                        capacity.hsi?.hue?:return false,
                        capacity.hsi?.sat?:return false
                    )
                }
            }

            RegulateMode.COLOR_RGB -> {
                preset.capacity?.let { capacity ->
                    onRgb?.invoke(
                        capacity.lightness?:return false,
                        capacity.rgb?.r?:return false,
                        capacity.rgb?.g?:return false,
                        capacity.rgb?.b?:return false,
                    )
                }
            }

            RegulateMode.COLOR_CIEXY -> {
                preset.capacity?.let { capacity ->
                    onCiexy?.invoke(
                        capacity.lightness?:return false,
                        capacity.ciexy?.colorSpace?:return false,
                        capacity.ciexy?.x?:return false,
                        capacity.ciexy?.y?:return false
                    )
                }
            }

            RegulateMode.GEL -> {
                // Gel presets read colorGel instead of capacity and pass it unchanged.
                preset.colorGel?.let { onGel?.invoke(it) }
            }

            RegulateMode.COLOR_PICK -> {
                // Colour pick reuses the hsi hue and saturation, the same three values onHsi
                // receives.
                preset.capacity?.let { capacity ->
                    onColorPick?.invoke(
                        capacity.lightness?:return false,
                        capacity.hsi?.hue?:return false,
                        capacity.hsi?.sat?:return false
                    )
                }
            }

            RegulateMode.AUTO_FX -> {
                // The effect-based modes each hand a single preset field to their callback without
                // checking its contents.
                preset.autoEffect?.let { onAutoFx?.invoke(it) }
            }

            RegulateMode.MANUAL_FX -> {
                preset.effect?.let { onEffect?.invoke(it) }
            }

            RegulateMode.FX_PAIR_RECORD ->{
                preset.matchEffect?.let { onMatchEffect?.invoke(it) }
            }

            RegulateMode.SOUND_FX -> {
               preset.soundEffect?.let { onSoundEffect?.invoke(it) }
            }

            RegulateMode.DYN_DIM -> {
                preset.dynamicEffect?.let { onDynamicEffect?.invoke(it) }
            }

            // These modes, and a light mode with no regulate mode, return false at once without
            // logging.
            RegulateMode.FX_PAIR_LIVE,
            RegulateMode.LIGHTNESS_GROUP,
            RegulateMode.COLORING_CCT,
            RegulateMode.COLORING_HUE,
            RegulateMode.NONE,
            null -> return false
        } ?: false
        // Records the result whether it is true or false.
        AppLogger.logger.info("应用预设 成功 %s", result.toString())
        if(result){
            // Listeners are told about the new mode only when the callback reported success.
            onLightModeChanged?.invoke(preset.lightMode)
        }
        return result
    }

    /**
     * 应用场景预设
     *
     * @param preset 需要应用的预设
     * @return 预设应用成功
     */
    suspend fun usePresetScene(preset: ScenePreset):Boolean{
        // Scene presets match on LightMode directly. Any mode other than the three multi-light
        // ones gives null and so false.
        val result = when(preset.lightMode){
            LightMode.MULTIPLE_LIGHTNESS ->{
                // A scene with no capacities list gives null, which the elvis below turns into
                // false.
                preset.capacities?.let { onMultipleLightness?.invoke(it) }
            }
            LightMode.MULTIPLE_COLOR ->{
                preset.deployColor?.let { onMultipleColor?.invoke(it) }
            }
            LightMode.MULTIPLE_FX ->{
                preset.effectGroup?.let { onMultipleFx?.invoke(it) }
            }
            else -> null
        } ?: false
        // Runs for every scene light mode, since this when has no early return.
        AppLogger.logger.info("应用预设 成功 %s", result.toString())
        if(result){
            // As in usePreset, the light mode is passed on only when the callback returned true.
            onLightModeChanged?.invoke(preset.lightMode)
        }
        return result
    }
}
