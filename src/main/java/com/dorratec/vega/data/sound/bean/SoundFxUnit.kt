/*
 * Holds hue, saturation, colour-temperature and lightness parameters for a light effect, plus a
 * mutable light mode. The secondary constructor builds each parameter from an optional Light and
 * per-channel scopes, using the helpers in SoundFxUnitKt.
 */
package com.dorratec.vega.data.sound.bean

import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import app.effect.light.LightParam

data class SoundFxUnit(
    val hue: LightParam? = null,
    val sat: LightParam? = null,
    val cct: LightParam? = null,
    val lightness: LightParam,
    var lightMode: LightMode? = LightMode.CCT,
) {

    /**
     * Hue and cct are null without a scope, and so is sat; lightness is always built as a point
     * param. Default ranges are clamped, e.g. a hue scope (0, 360) gives (60, 240) and a cct scope
     * (2700, 6500) gives (3200, 5600). Default points are 0 for hue, 3200 for cct, 1 for sat and
     * 20 for lightness.
     */
    constructor(
        light: Light?,
        hueScope: Pair<Float, Float>?,
        satScope: Pair<Float, Float>?,
        cctScope: Pair<Float, Float>?,
        lightnessScope: Pair<Float, Float>,
        lightMode: LightMode?
    ) : this(
        // 色相范围限制在 60-240
        hue = toRangeLightParam(
            hueScope,
            light?.hsi?.hue.intValueToFloatValue(),
            { getLimitValue(0f) },
            { getLimitValue(60f, 240f, it) },
            1f
        ),
        sat = satScope?.let { scope ->
            toPointLightParam(scope, light?.hsi?.sat?.start, { 1f }, 0.01f)
        },
        // 色温范围限制在 3200-5600
        cct = toRangeLightParam(
            cctScope,
            light?.cct?.cct.intValueToFloatValue(),
            { getLimitValue(3200f) },
            { getLimitValue(3200f, 5600f, it) },
            50f
        ),
        lightness = toPointLightParam(lightnessScope, light?.lightness?.start, { 20f }, 0.1f),
        lightMode = lightMode,
    )
}
