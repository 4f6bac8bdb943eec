/*
 * Holds the adjustable parameters of one FX program: colour (hue, sat, cct, gm), lightness, fades,
 * sustain, strobe, strobe count, speed, circulate, plus a mutable light mode. Lightness is the
 * only parameter that must be non-null. The FxParamSource constructor seeds each colour and
 * lightness parameter from the source's current light values. It passes unitType.isContinuous() to
 * each of them and gates sustain, strobe and strobe count on the unit type. It picks HSI mode only
 * when the source carries an hsi block. The FxGroupConfig constructor passes null current values,
 * lets FxParamFactory decide fades, sustain and strobe from groupConfig.type, and always builds
 * speed and circulate in CCT mode.
 */
package app.fx

import app.effect.light.LightParam
import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.fxprogram.bean.FxGroupConfig
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import com.dorratec.vega.data.fxprogram.bean.toFloatConfig
import melnoza.buildParams
import melnoza.clampScope
import melnoza.clampToScope
import melnoza.createPointParams
import melnoza.lerpInScope
import melnoza.lerpScopeRange
import melnoza.toFloatValue

/**
 * FX 程序参数集合
 */
data class FxProgramParams(
    val start: LightParam? = null,
    val hue: LightParam? = null,
    val sat: LightParam? = null,
    val cct: LightParam? = null,
    val gm: LightParam? = null,
    val lightness: LightParam,
    val fadeIn: FourOptionParam? = null,
    val fadeOut: FourOptionParam? = null,
    val sustain: LightParam? = null,
    val strobe: LightParam? = null,
    val strobeCount: LightParam? = null,
    val speed: LightParam? = null,
    val circulate: LightParam? = null,
    var lightMode: LightMode = LightMode.CCT
) {
    /**
     * 从 FxParamSource 创建 FxProgramParams
     * @param param FX 参数源
     * @param bpm 起始时间的默认值
     * @param startScope 起始时间范围
     * @param intScope 亮度范围
     * @param fadeInScope 淡入时间范围
     * @param fadeOutScope 淡出时间范围
     * @param sustainScope 持续时间范围
     * @param strobeScope 频闪范围
     * @param countScope 次数范围
     * @param unitType FX 单元类型
     */
    constructor(
        param: FxParamSource?,
        bpm: Float,
        startScope: Pair<Float, Float> = 0f to 1200f,
        hueRange: Pair<Float, Float>?,
        satRange: Pair<Float, Float>?,
        cctRange: Pair<Float, Float>?,
        gmRange: Pair<Float, Float>?,
        intScope: Pair<Float, Float>,
        fadeInScope: Pair<Float, Float> = 0f to 100000f,
        fadeOutScope: Pair<Float, Float> = 0f to 100000f,
        sustainScope: Pair<Float, Float> = 0f to 100000f,
        strobeScope: Pair<Float, Float> = 0.1f to 10f,
        countScope: Pair<Float, Float> = 1f to 120f,
        unitType: FxUnitType = FxUnitType.FLASH,
    ) : this(
        start = createPointParams(
            startScope,
            param?.startTime,
            { bpm },
            0.1f
        ),
        hue = buildParams(
            hueRange,
            param?.unit?.light?.hsi?.hue.toFloatValue(),
            { clampToScope(0f, it) },
            { clampScope(60f, 240f, it) },
            1f,
            unitType.isContinuous()
        ),
        sat = buildParams(
            satRange,
            param?.unit?.light?.hsi?.sat,
            { clampToScope(0f, it) },
            { clampScope(0.2f, 0.8f, it) },
            0.01f,
            unitType.isContinuous()
        ),
        cct = buildParams(
            cctRange,
            param?.unit?.light?.cct?.cct.toFloatValue(),
            { clampToScope(3200f, it) },
            { clampScope(3200f, 5600f, it) },
            50f,
            unitType.isContinuous()
        ),
        gm = buildParams(
            gmRange,
            param?.unit?.light?.cct?.gm.toFloatValue(),
            { clampToScope(0f, it) },
            { lerpScopeRange(0.2f, 0.5f, it) },
            1f,
            unitType.isContinuous()
        ),
        lightness = buildParams(
            intScope,
            param?.unit?.light?.lightness,
            { lerpInScope(0.2f, it) },
            { lerpScopeRange(0.2f, 0.5f, it) },
            0.1f,
            unitType.isContinuous()
        )!!,
        fadeIn = FxParamFactory.createFadeOut(
            unitType, fadeInScope, param?.unit?.let { it.motion.fadeIn ?: Fade(Value(0)) }
        ),
        fadeOut = FxParamFactory.createFadeOut(
            unitType, fadeOutScope, param?.unit?.let { it.motion.fadeOut ?: Fade(Value(0)) }
        ),
        sustain = if (unitType.isContinuous()) {
            // The current value is the active time's start as a float. It is 0 when the unit
            // exists but has no activeTime, and null when param or its unit is null. As with
            // start, where the KDoc calls bpm the default, the lambda supplies the default, here
            // 2000, within sustainScope (0 to 100000 unless overridden).
            createPointParams(
                sustainScope,
                param?.unit?.let { it.motion.activeTime?.start?.toFloat() ?: 0f },
                { 2000f },
                100f
            )
        } else {
            // Units that are not continuous get no sustain parameter, so anything reading sustain
            // has to handle null. The group constructor leaves this choice to
            // FxParamFactory.createContinuousAnimation instead of checking here.
            null
        },
        strobe = if (unitType.isFlash()) {
            // Strobe exists only for flash units. The value is the source's strobe start, which is
            // null whenever param, unit, motion or strobe is missing. It is passed to
            // createTransition with strobeScope (0.1 to 10 by default) and 2f.
            FxParamFactory.createTransition(
                strobeScope, param?.unit?.motion?.strobe?.start, 2f
            )
        } else {
            // When the unit is not a flash type, strobe stays null and never reaches
            // createTransition.
            null
        },
        strobeCount = if (unitType.isFlash()) {
            // The strobe count comes from unit.strobeCount() converted to Float, and its default
            // lambda yields 1. countScope defaults to 1 to 120 here, while the group constructor
            // defaults it to 1 to 10. The same count can therefore land in a different scope
            // depending on which constructor built the params.
            createPointParams(
                countScope,
                param?.unit?.strobeCount()?.toFloat(),
                { 1f },
                1f
            )
        } else {
            // Strobe count is null for units that are not flash types, matching strobe, so both
            // flash parameters are present or absent together for a given unitType.
            null
        },
        lightMode = if (param?.unit?.light?.hsi == null) LightMode.CCT else LightMode.HSI
    )

    /**
     * 从 FxGroupConfig 创建 FxProgramParams
     * @param groupConfig FX 组配置
     * @param hueRange 色相范围
     * @param satRange 饱和度范围
     * @param cctRange 色温范围
     * @param gmRange 色偏范围
     * @param intScope 亮度范围
     * @param fadeInScope 淡入时间范围
     * @param fadeOutScope 淡出时间范围
     * @param sustainScope 持续时间范围
     * @param strobeScope 频闪范围
     * @param countScope 次数范围
     * @param speedScope 速度范围
     * @param circulateScope 循环次数范围
     */
    constructor(
        groupConfig: FxGroupConfig,
        hueRange: Pair<Float, Float>?,
        satRange: Pair<Float, Float>?,
        cctRange: Pair<Float, Float>?,
        gmRange: Pair<Float, Float>?,
        intScope: Pair<Float, Float>,
        fadeInScope: Pair<Float, Float> = 0f to 100000f,
        fadeOutScope: Pair<Float, Float> = 0f to 100000f,
        sustainScope: Pair<Float, Float> = 0f to 100000f,
        strobeScope: Pair<Float, Float> = 0.1f to 10f,
        countScope: Pair<Float, Float> = 1f to 10f,
        speedScope: Pair<Float, Float> = 0.1f to 5f,
        circulateScope: Pair<Float, Float> = 1f to 100f,
    ) : this(
        hue = buildParams(
            hueRange,
            null,
            { clampToScope(0f, it) },
            { clampScope(60f, 240f, it) },
            1f
        ),
        sat = buildParams(
            satRange,
            null,
            { clampToScope(0f, it) },
            { clampScope(0.2f, 0.8f, it) },
            0.01f
        ),
        cct = buildParams(
            cctRange,
            null,
            { clampToScope(3200f, it) },
            { clampScope(3200f, 5600f, it) },
            50f
        ),
        gm = buildParams(
            gmRange,
            null,
            { clampToScope(0f, it) },
            { lerpScopeRange(0.2f, 0.5f, it) },
            1f
        ),
        lightness = buildParams(
            intScope,
            null,
            { lerpInScope(0.2f, it) },
            { lerpScopeRange(0.2f, 0.5f, it) },
            0.1f
        )!!,
        fadeIn = FxParamFactory.createFadeIn(
            groupConfig.type, groupConfig.fadeIn, fadeInScope
        ),
        fadeOut = FxParamFactory.createFadeIn(
            groupConfig.type, groupConfig.fadeOut, fadeOutScope
        ),
        sustain = FxParamFactory.createContinuousAnimation(
            groupConfig.type, groupConfig.activeTime?.let { it.toFloatConfig() }, sustainScope, 200f, 100f
        ),
        strobe = FxParamFactory.createFlashTransition(
            groupConfig.type, groupConfig.strobe, strobeScope, 2f
        ),
        strobeCount = FxParamFactory.createFlashAnimation(
            groupConfig.type, groupConfig.strobeCount?.toFloatConfig(), countScope, 1f, 1f
        ),
        speed = createPointParams(
            speedScope,
            null,
            { 1f },
            0.1f
        ),
        circulate = createPointParams(
            circulateScope,
            null,
            { 1f },
            1f
        ),
        lightMode = LightMode.CCT
    )
}
