/*
 * Holds the settings of one active light effect unit: four optional color params (hue, saturation,
 * CCT, green-magenta), a required lightness param, fade-in, fade-out, sustain and strobe params,
 * and a light mode. The primary constructor takes finished LightParam values. The two secondary
 * constructors build those values, one from separate ranges, defaults, stored values and step
 * flags, and the other from a nullable FxUnit with fallbacks for each param. Both constructors use
 * the same step sizes: hue 1, saturation 0.01, CCT 50, green-magenta 1, lightness 0.1, fades and
 * sustain 100, and strobe 1.
 */
package melnoza

import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.Value
import app.effect.light.LightParam

/**
 * Lightness and the four timing params have no default, so every caller must supply them. The
 * color params may be null. lightMode is the only var, so it can change after construction, and
 * because it is a primary-constructor property it is part of equals, hashCode and copy.
 */
data class ActiveMelnoZaUnit(
    val hue: LightParam? = null,
    val sat: LightParam? = null,
    val cct: LightParam? = null,
    val gm: LightParam? = null,
    val lightness: LightParam,
    val fadeIn: LightParam,
    val fadeOut: LightParam,
    val sustain: LightParam,
    val strobe: LightParam,
    var lightMode: LightMode = LightMode.CCT,
) {

    /**
     * Each color group (scope pair, default, stored Value, steps flag) goes to createSustainParams
     * with that param's step size. The steps flags default to true. The lightness result is forced
     * with !!, so if the helper returns null here, construction throws a NullPointerException.
     * fadeIn, fadeOut, duration and brightNum have no defaults, so callers must pass them
     * explicitly, even when passing null. Sustain and strobe read only the Value's start,
     * converted to Float; for example, a duration starting at 1500 is passed as 1500f. A null
     * Value or start is passed as null, next to a fallback lambda (2000 for sustain,
     * findNearestStepIndex(1f) for strobe).
     */
    constructor(
        hue: Pair<Float, Float>? = null,
        hueDefault: Float? = null,
        hueVal: Value<Float>? = null,
        hueSteps: Boolean = true,
        sat: Pair<Float, Float>? = null,
        satDefault: Float? = null,
        satVal: Value<Float>? = null,
        satSteps: Boolean = true,
        cct: Pair<Float, Float>? = null,
        cctDefault: Float? = null,
        cctVal: Value<Float>? = null,
        cctSteps: Boolean = true,
        gm: Pair<Float, Float>? = null,
        gmDefault: Float? = null,
        gmVal: Value<Float>? = null,
        gmSteps: Boolean = true,
        lightness: Pair<Float, Float>? = null,
        lightnessDefault: Float? = null,
        lightnessVal: Value<Float>? = null,
        lightnessSteps: Boolean = true,
        fadeIn: Fade?,
        fadeInScope: Pair<Float, Float>,
        fadeOut: Fade?,
        fadeOutScope: Pair<Float, Float>,
        duration: Value<Int>?,
        sustainScope: Pair<Float, Float>,
        brightNum: Value<Int>?,
        strobeScope: Pair<Float, Float>
    ) : this(
        createSustainParams(
            hue,
            hueDefault,
            hueVal,
            1f,
            hueSteps
        ),
        createSustainParams(sat, satDefault, satVal, 0.01f, satSteps),
        createSustainParams(cct, cctDefault, cctVal, 50f, cctSteps),
        createSustainParams(gm, gmDefault, gmVal, 1f, gmSteps),
        createSustainParams(lightness, lightnessDefault, lightnessVal, 0.1f, lightnessSteps)!!,
        createFadeParams(fadeInScope, fadeIn, { 2000f }, 100f),
        createFadeParams(fadeOutScope, fadeOut, { 2000f }, 100f),
        createPointParams(sustainScope, duration?.start?.toFloat(), { 2000f }, 100f),
        createPointParams(strobeScope, brightNum?.start?.toFloat(), { findNearestStepIndex(1f).toFloat() }, 1f)
    )

    /**
     * Builds from a stored FxUnit, which may be null, so every value falls back to the lambdas
     * given per param. For example, a missing CCT starts at 3200, within a 3200–5600 range, and
     * each result is clamped to its scope. Fade, sustain and strobe scopes default to 0–100000,
     * while strobe defaults to the full index range of steps.
     */
    constructor(
        data: FxUnit?,
        hueScope: Pair<Float, Float>?,
        satScope: Pair<Float, Float>?,
        cctScope: Pair<Float, Float>?,
        gmScope: Pair<Float, Float>?,
        intScope: Pair<Float, Float>,
        fadeInScope: Pair<Float, Float> = Pair(0f, 100000f),
        fadeOutScope: Pair<Float, Float> = Pair(0f, 100000f),
        sustainScope: Pair<Float, Float> = Pair(0f, 100000f),
        // strobe is kept as an index into steps
        brightDefault: Float? = data?.motion?.strobe?.start?.let { findNearestStepIndex(it).toFloat() },
        strobeScope: Pair<Float, Float> = Pair(0f, steps.size - 1f),
    ) : this(
        buildParams(
            hueScope,
            data?.light?.hsi?.hue.toFloatValue(),
            { clampToScope(0f, it) },
            { clampScope(60f, 240f, it) },
            1f
        ),
        buildParams(
            satScope,
            data?.light?.hsi?.sat,
            { lerpInScope(0f, it) },
            { lerpScopeRange(0.2f, 0.5f, it) },
            0.01f
        ),
        buildParams(
            cctScope,
            data?.light?.cct?.cct.toFloatValue(),
            { clampToScope(3200f, it) },
            { clampScope(3200f, 5600f, it) },
            50f
        ),
        buildParams(
            gmScope,
            data?.light?.cct?.gm.toFloatValue(),
            { clampToScope(0f, it) },
            { lerpScopeRange(0.2f, 0.8f, it) },
            1f
        ),
        buildParams(
            intScope,
            data?.light?.lightness,
            { lerpInScope(0.2f, it) },
            { lerpScopeRange(0.2f, 0.5f, it) },
            0.1f
        )!!,
        createFadeParams(fadeInScope, data?.motion?.fadeIn, { 2000f }, 100f),
        createFadeParams(fadeOutScope, data?.motion?.fadeOut, { 2000f }, 100f),
        createPointParams(
            sustainScope,
            data?.motion?.activeTime?.start?.toFloat(),
            { 2000f },
            100f
        ),
        createPointParams(strobeScope, brightDefault, { findNearestStepIndex(1f).toFloat() }, 1f)
    )
}
