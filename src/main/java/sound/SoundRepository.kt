/*
 * Holds the shared sound-reactive lighting state and turns UI and device settings into light
 * parameters. A chosen style goes through updateStyle into both currentStyle and a StateFlow. A
 * chosen effect goes through updateEffect, which skips repeats and, when tracked, pushes it to
 * collectors of effectFlow. pickStyleAt maps a sound level onto one of a list of color mappings
 * and, for ranged mappings, interpolates inside that bucket. The build methods assemble Light and
 * SoundFxUnit values from formatter options and device configuration, while getSoundStyles reads
 * the bundled sound effects off the main thread.
 */
package sound

import app.core.AppContextHolder
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.PassMode
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.sound.bean.ColorMapping
import com.dorratec.vega.data.sound.bean.SoundEffectUi
import com.dorratec.vega.data.sound.bean.SoundFxUnit
import com.dorratec.vega.regulate.sound.SoundFxFormatter
import com.dorratec.vega.util.AssetsUtil
import effect.ui.LightParamUiModel
import effect.ui.LightPointParamUi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import logging.AppLogger

@Singleton
class SoundRepository @Inject constructor() {

    /**
     * Starts as null, so styleFlow collectors see null until updateStyle is first called.
     */
    private val styleState = MutableStateFlow<SoundFxParams?>(null)

    val styleFlow: StateFlow<SoundFxParams?> = styleState
    /**
     * With replay 0, a late collector never sees past effects, and an effect emitted while nobody
     * collects is lost. The one-slot buffer lets tryEmit succeed without suspending while a
     * collector is busy; if that slot is already full, tryEmit returns false and the effect is
     * dropped.
     */
    private val effectEvents = MutableSharedFlow<SoundEffect?>(
        replay = 0,
        extraBufferCapacity = 1
    )

    val effectFlow: SharedFlow<SoundEffect?> = effectEvents

    /**
     * Mirrors styleState and can only be changed through updateStyle, so the two stay in step.
     */
    var currentStyle: SoundFxParams? = null
        private set

    /**
     * The setter is public, so assigning here moves the baseline that updateEffect compares
     * against without emitting anything.
     */
    var currentEffect: SoundEffect? = null


    fun updateStyle(style: SoundFxParams?) {
        currentStyle = style
        styleState.value = style
    }

    fun updateEffect(effect: SoundEffect?, track: Boolean) {
        // The comparison uses equals, so an equal but distinct effect object is skipped too, as is
        // null following null.
        if (effect == currentEffect) {
            return
        }

        currentEffect = effect

        // Untracked updates change currentEffect without notifying effectFlow collectors.
        if (track) {
            effectEvents.tryEmit(effect)
        }

    }

    suspend fun getSoundStyles(): List<SoundEffectUi> {
        // Asset reading runs on the IO dispatcher, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.IO) {
            AssetsUtil.loadFolder(
                AppContextHolder.instance.context,
                "sound",
                SoundEffect::class.java
            ).map {
                SoundEffectUi(it, false)
            }
        }
    }

    fun applyPreset(effect: SoundEffect?): Boolean {
        // The result is true even when the effect equals the current one and nothing is emitted.
        updateEffect(effect, true)

        AppLogger.log("应用预设成功")
        return true
    }

    fun pickStyleAt(intensity: Double, colorMappings: List<ColorMapping>): SoundFxParams? {
        // An empty list returns null before any bucket arithmetic.
        if (colorMappings.isEmpty()) return null
        // Scales -90.4..0 onto 0..1. For example, -22.6 gives 0.75; with three mappings that
        // becomes 2.25, so pos is bucket 2 and the offset inside it is 0.25.
        val level = (intensity - (-90.4)) / (0 - (-90.4))
        // Truncation toward zero picks the bucket; a level at or above 0 dB (full scale at the
        // highest sensitivity) takes the last one, and one below -90.4 (faint sound at the lowest) the first.
        val pos = (level * colorMappings.size).toInt().coerceIn(0, colorMappings.size - 1)
        val unit = colorMappings[pos]

        // Any mode other than CCT takes the HSI path below.
        return if (unit.light.mode == LightMode.CCT) {
            // A cct value without a mode is a fixed point, so its start is passed as is. A value
            // with a mode but a missing start or end makes the method return null.
            if (unit.light.cct?.cct?.mode == null) SoundFxParams(
                unit.light.mode,
                unit.light.cct?.cct?.start,
                null,
                null,
            ) else if (unit.light.cct.cct.end != null && unit.light.cct.cct.start != null) {
                // fraction is the offset inside the selected bucket, kept within 0..1.
                val fraction = (level * colorMappings.size - pos).coerceIn(0.0, 1.0)
                // With an offset of 0.5, start 3000 and end 5600 the result is (3000 + 0.5 * 2600).toInt()
                // = 4300.
                SoundFxParams(
                    unit.light.mode,
                    (unit.light.cct.cct.start + fraction * (unit.light.cct.cct.end - unit.light.cct.cct.start)).toInt(),
                    0,
                    1f,
                )
            } else null
        } else {
            // A hue without a mode is fixed, and its start and the saturation start are passed
            // straight through.
            if (unit.light.hsi?.hue?.mode == null) SoundFxParams(
                unit.light.mode,
                null,
                unit.light.hsi?.hue?.start,
                unit.light.hsi?.sat?.start,
            ) else if (unit.light.hsi.hue.end != null && unit.light.hsi.hue.start != null) {
                // Uses the same in-bucket offset as the CCT branch. For example, hue 0 to 360 with
                // offset 0.25 gives 90; the CCT slot stays null and the last argument is 1f.
                val fraction = (level * colorMappings.size - pos).coerceIn(0.0, 1.0)
                SoundFxParams(
                    unit.light.mode,
                    null,
                    (unit.light.hsi.hue.start + fraction * (unit.light.hsi.hue.end - unit.light.hsi.hue.start)).toInt(),
                    1f,
                )
            } else null

        }
    }

    /**
     * 构造CCT模式灯光参数
     *
     * @param unitUi 音效和灯光参数模型
     * @param lightness 亮度模型（包含固定点和选项模式）
     * @return 包含CCT参数的Light对象
     */
    fun buildCctLight(unitUi: SoundFxFormatter, lightness: LightParamUiModel<LightPointParamUi>): Light {
        // Lightness is the point value of the current lightness parameter, or null when there is
        // none.
        return Light(
            mode = LightMode.CCT,
            lightness = Value(
                start = lightness.currentParam?.pointValue
            ),
            cct = Cct(
                cct = unitUi.kiloOptions.currentParam.let {
                    // A checked point option yields a Value with no end and no mode, which
                    // pickStyleAt treats as fixed.
                    if (it != null && it.checkedPointOption) {
                        Value(
                            start = it.pointValue.toInt(),
                            end = null,
                            mode = null
                        )
                    } else {
                        // Otherwise the range becomes start and end, and the pass mode is matched
                        // by num. A null optionSelectedNum falls back to the first constant's num,
                        // and an unmatched num gives a null mode. When the current parameter
                        // itself is null, start and end are null, so pickStyleAt returns null for
                        // this mapping.
                        Value(
                            start = it?.rangeValue?.first?.toInt(),
                            end = it?.rangeValue?.second?.toInt(),
                            mode = PassMode.values().firstOrNull() { passMode -> passMode.num == (it?.optionSelectedNum ?: PassMode.values()[0].num) },
                        )
                    }
                },
                null,
            ),
            hsi = null,
        )
    }

    /**
     * 构造HSI模式灯光参数
     *
     * @param unitUi 音效和灯光参数模型
     * @param lightness 亮度模型（包含固定点和选项模式）
     * @return 包含HSI参数的Light对象
     */
    fun buildHsiLight(unitUi: SoundFxFormatter, lightness: LightParamUiModel<LightPointParamUi>): Light {
        // Hue follows the same point-or-range rule as buildCctLight, using degreeOptions;
        // saturation is always a fixed point from percentOptions.
        return Light(
            mode = LightMode.HSI,
            lightness = Value(
                start = lightness.currentParam?.pointValue
            ),
            cct = null,
            hsi = Hsi(
                hue = unitUi.degreeOptions.currentParam.let {
                    if (it != null && it.checkedPointOption) {
                        Value(
                            start = it.pointValue.toInt(),
                            end = null,
                            mode = null
                        )
                    } else {
                        Value(
                            start = it?.rangeValue?.first?.toInt(),
                            end = it?.rangeValue?.second?.toInt(),
                            mode = PassMode.values().firstOrNull() { passMode -> passMode.num == (it?.optionSelectedNum ?: PassMode.values()[0].num) },
                        )
                    }
                },
                sat = Value(
                    start = unitUi.percentOptions.currentParam?.pointValue,
                    end = null,
                    mode = null
                )
            )
        )
    }

    /**
     * 创建音效效果单元
     *
     * @param mapping 颜色映射配置
     * @param config 设备配置
     * @return 音效单元对象
     */
    fun buildFxUnit(mapping: ColorMapping?, config: DeviceConfig?): SoundFxUnit {
        // Hue and saturation scopes are filled only when enableHsi is set, and the CCT scope only
        // when enableCct is set. Lightness falls back to 0 to 100 when the config or its intensity
        // range is missing. Hue and CCT bounds are converted to Float, while saturation and
        // lightness bounds are passed unchanged.
        return SoundFxUnit(
            light = mapping?.light,
            hueScope = config?.content?.hue?.takeIf { config.enableHsi }?.let {
                Pair(it.lower.toFloat(), it.upper.toFloat())
            },
            satScope = config?.content?.saturation?.takeIf { config.enableHsi }?.let {
                Pair(it.lower, it.upper)
            },
            cctScope = config?.content?.cct?.std?.takeIf { config.enableCct }?.let {
                Pair(it.lower.toFloat(), it.upper.toFloat())
            },
            lightnessScope = config?.content?.int?.let { Pair(it.lower, it.upper) } ?: (0f to 100f),
            lightMode = mapping?.light?.mode
        )
    }
}
