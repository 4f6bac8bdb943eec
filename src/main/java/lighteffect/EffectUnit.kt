/*
 * Computes the color and lightness of one repeatable light step for each frame index. initialize()
 * must run first: it sets repeatCount to the frame count of one pass, places the fade-in at the
 * start of the pass and the fade-out at its end, and builds their curves. Lightness checks
 * twinkle, then fade-in, then fade-out, and finally the steady ramp; color sweeps the CCT or HSI
 * ranges over the whole pass.
 */
package lighteffect

import com.dorratec.light_effect.ColorMode
import com.dorratec.light_effect.CurveType
import light.color.ColorUtils
import light.color.ExpCurve
import light.color.LightCurve
import light.color.LinearCurve
import light.color.LogCurve
import light.color.ModeInterpolator
import light.color.SineCurve
import kotlin.math.abs
import kotlin.math.max

/**
 * 一个可循环的单元
 */
internal class EffectUnit(
    //不含渐入渐出的帧数
    var duration: Int,
    //灯珠由暗到亮的时间(帧)
    var fadeIn: CurveSegment?,
    //灯珠由亮到暗的时间(帧)，不算进duration
    var fadeOut: CurveSegment?,
    //是否闪烁，可为null
    var twinkle: TwinkleConfig?,
    var colorConfig: ColorConfig,
    var lightnessConfig: LightnessConfig,
    //本次变化多少次(单位：周期次数)
    period: Int
) : BaseUnit(period) {
    companion object {
        private const val TAG = "EffectUnit"
    }

    private var fadeInCurve: LightCurve? = null
    private var fadeOutCurve: LightCurve? = null

    override val isValid: Boolean = true

    /**
     * Larger of the two lightness range ends, whichever order they come in; LightEffectWrapper
     * takes the maximum of these across units.
     */
    val maxLightness: Float
        get() = max(lightnessConfig.lightnessRange.first, lightnessConfig.lightnessRange.second)

    override fun getColor(time: Int): Int {
        // repeatCount holds the frame count of one pass here, so time 140 with repeatCount 130
        // maps to frame 10 of the next pass.
        val t = time % repeatCount
        return when (colorConfig.colorMode) {
            ColorMode.CCT -> {
                getCctColor(t)
            }

            ColorMode.HSI -> {
                getHsiColor(t)
            }
        }
    }

    override fun getLightness(time: Int): Float {
        val t = time % repeatCount
        // evaluate returns only 0 or 1, so this test catches the dark part of the blink and forces
        // 0, even during fades.
        if (twinkle != null && abs(twinkle!!.evaluate(t)) < 0.001) {
            //闪烁的处理在最前端
            return 0f
        }

        // The fade-in runs over frames [0, length) of each pass, so the wrapped frame is passed to
        // the curve directly.
        if (fadeIn != null && t >= fadeIn!!.startIndex && t < fadeIn!!.endIndex) {
            //fade in的范围是[0,length)
            return fadeInCurve!!.compute(
                fadeIn!!.length.toFloat(),
                lightnessConfig.endLightness,
                t.toFloat(),
                false
            )
        }
        //fade out的范围是[startIndex,endIndex)
        if (fadeOut != null && t >= fadeOut!!.startIndex && t < fadeOut!!.endIndex) {
            // The position is counted from startIndex, so over [startIndex, endIndex) it runs
            // 1..length.
            return fadeOutCurve!!.compute(
                fadeOut!!.length.toFloat(),
                lightnessConfig.startLightness,
                (t - fadeOut!!.startIndex + 1).toFloat(),
                true
            )
        }

        // The steady section is measured from the end of the fade-in: with a 10-frame fade-in,
        // frame 10 is position 0 of the LightnessConfig ramp.
        val start = fadeIn?.endIndex ?: 0
        return lightnessConfig.getLightnessAt(t - start)
    }

    private fun getCctColor(t: Int): Int {
        // The cast needs colorConfig to be a CctConfig whenever CCT mode is reported.
        val cfg = colorConfig as CctConfig
        // Both values move from the first end of their range at frame 0 to the second end at frame
        // repeatCount, shaped by the change mode.
        val cct = ModeInterpolator.valueAt(
            0f, cfg.cctRange.first,
            repeatCount.toFloat(), cfg.cctRange.second, t.toFloat(),
            cfg.cctChangeMode
        )

        val gm = ModeInterpolator.valueAt(
            0f, cfg.gmRange.first,
            repeatCount.toFloat(), cfg.gmRange.second, t.toFloat(),
            cfg.gmChangeMode
        )

        return ColorUtils.applyTemperatureAndTint(
            cct, gm
        )
    }

    private fun getHsiColor(t: Int): Int {
        val cfg = colorConfig as HsiConfig
        val hue = ModeInterpolator.valueAt(
            0f, cfg.hueRange.first,
            repeatCount.toFloat(), cfg.hueRange.second, t.toFloat(),
            cfg.hueChangeMode
        )

        val sat = ModeInterpolator.valueAt(
            0f, cfg.satRange.first,
            repeatCount.toFloat(), cfg.satRange.second, t.toFloat(),
            cfg.satChangeMode
        )

        return ColorUtils.hsvToColor(hue, sat)
    }

    override fun initialize() {
        val durationF = duration
        val lp = lightnessConfig.period
        //1个周期
        val fadeInL = fadeIn?.length ?: 0
        val fadeOutL = fadeOut?.length ?: 0
        // One pass is duration plus both fades: duration 100, fade-in 10 and fade-out 20 give
        // repeatCount 130, so totalDuration is 130 times period.
        repeatCount = (durationF + fadeInL + fadeOutL)

        if (fadeIn != null) {
            fadeInCurve = when (fadeIn!!.curveType) {
                CurveType.LINEAR -> {
                    LinearCurve()
                }

                CurveType.EXP -> {
                    ExpCurve()
                }

                CurveType.LOG -> {
                    LogCurve()
                }

                CurveType.S -> {
                    SineCurve()
                }
            }
            fadeIn!!.startIndex = 0
            fadeIn!!.endIndex = fadeIn!!.length
        }

        if (fadeOut != null) {
            fadeOutCurve = when (fadeOut!!.curveType) {
                CurveType.LINEAR -> {
                    LinearCurve()
                }

                CurveType.EXP -> {
                    ExpCurve()
                }

                CurveType.LOG -> {
                    LogCurve()
                }

                CurveType.S -> {
                    SineCurve()
                }
            }
            // The fade-out takes the last length frames: with repeatCount 130 and length 20 it
            // covers [110, 130).
            fadeOut!!.endIndex = repeatCount
            fadeOut!!.startIndex = repeatCount - fadeOut!!.length
        }
    }
}
