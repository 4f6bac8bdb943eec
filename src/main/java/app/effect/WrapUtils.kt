/*
 * Converts a stored lighting `Effect` into the `LightEffectWrapper` that drives playback.
 * `wrapEffect` maps each `FxUnit` through `wrapUnit` in order. Active units become an
 * `EffectUnit`, built with `wrapFade` for the fades and `wrapLight` for the colour. Inactive units
 * become a `SleepUnitSettings`. Pass modes go through `convertPassMode`, which shares the
 * top-level `random`. A missing required field or an infinite unit loop throws
 * `IllegalArgumentException`, and that aborts the whole effect.
 */
package app.effect

import model.ItemData
import com.dorratec.light_effect.ChangeMode
import com.dorratec.light_effect.CurveType
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.FadeCurve
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.LoopMode
import com.dorratec.vega.data.effect.bean.PassMode
import colorrange.startFloat
import colorrange.startInt
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lighteffect.BaseUnit
import lighteffect.ColorConfig
import lighteffect.CurveSegment
import lighteffect.EffectUnit
import lighteffect.HsiConfig
import lighteffect.LightnessConfig
import lighteffect.LightEffectWrapper
import lighteffect.SleepUnitSettings
import lighteffect.TwinkleConfig
import lighteffect.CctConfig

const val TAG = "WrapUtil"

/**
 * Seeded once from the clock when the file loads, and shared by every RANDOM pass-mode conversion.
 */
var random:Random = Random(System.currentTimeMillis())

/**
 * Runs the blocking conversion on the IO dispatcher; exceptions from `wrapEffect` reach the
 * caller.
 */
suspend fun suspendWrapEffect(effect: Effect):LightEffectWrapper{
    return withContext(Dispatchers.IO){
        wrapEffect(effect)
    }
}

fun convertPassMode(ori:PassMode):ChangeMode{
    return when(ori){
        PassMode.SEQUENCE -> ChangeMode.SEQUENCE
        PassMode.REVERSE -> ChangeMode.REVERSE
        PassMode.RECIPROCATING -> ChangeMode.RECIPROCATING
        // The random choice is made again on each call, so two units with RANDOM can resolve to
        // different modes.
        PassMode.RANDOM -> {
            val int = random.nextInt(0, 3)
            when(int){
                0 -> ChangeMode.SEQUENCE
                1 -> ChangeMode.REVERSE
                2 -> ChangeMode.RECIPROCATING
                else -> ChangeMode.SEQUENCE
            }
        }
    }
}

fun wrapLight(oriLight: Light):ColorConfig{
    return when(oriLight.mode){
        LightMode.CCT -> {
            val cct = oriLight.cct ?: throw IllegalArgumentException("light.mode = CCT but light.cct = null")
            // A missing `end` collapses the range to its start, e.g. start 3200 with end null
            // gives ItemData(3200f, 3200f). A null mode falls back to SEQUENCE.
            CctConfig(
                cctRange = ItemData(startInt(cct.cct).toFloat(), (cct.cct.end ?: startInt(cct.cct)).toFloat()),
                cctChangeMode = cct.cct.mode?.run{ convertPassMode(this) } ?: ChangeMode.SEQUENCE,
                gmRange = (cct.gm ?: throw IllegalArgumentException("light.mode is CCT but gm is null")).let {
                    ItemData(startInt(it).toFloat(), (it.end ?: startInt(it)).toFloat())
                },
                gmChangeMode = cct.gm.mode?.run{convertPassMode(this)} ?: ChangeMode.SEQUENCE
            )
        }

        LightMode.HSI -> {
            val hsi = oriLight.hsi ?: throw IllegalArgumentException("light.mode = HSI but light.hsi = null")
            HsiConfig(
                hueRange = ItemData(startInt(hsi.hue).toFloat(), (hsi.hue.end ?: startInt(hsi.hue)).toFloat()),
                hueChangeMode = hsi.hue.mode?.run { convertPassMode(this) } ?: ChangeMode.SEQUENCE,
                satRange = ItemData(startFloat(hsi.sat), hsi.sat.end ?: startFloat(hsi.sat)),
                satChangeMode = hsi.sat.mode?.run { convertPassMode(this) } ?: ChangeMode.SEQUENCE
            )
        }
        else -> throw IllegalArgumentException("unsupported LightMode: ${oriLight.mode}")
    }
}

fun wrapUnit(oriUnit: FxUnit):BaseUnit{
    // The unit repeat count is 1 when `loop` is null and `times` for ONCE. ALWAYS is rejected,
    // because a unit must end for the next one to start.
    val dur = oriUnit.loop?.run{
        when(mode){
            LoopMode.ONCE -> times
            LoopMode.ALWAYS -> throw IllegalArgumentException("光效单元重复次数不可为无限")
        }

    } ?: 1
    return if (oriUnit.isActive()){
        val fadeIn = wrapFade(oriUnit.motion.fadeIn, false)
        // Only the fade-out is built reversed, so it runs the same curve backwards.
        val fadeOut = wrapFade(oriUnit.motion.fadeOut, true)
        val lightConfig = oriUnit.light?.run{wrapLight(this)}
            ?: throw IllegalArgumentException("unit is active but light is null")
        // A twinkle is added only when strobe has a start value; its second argument is fixed at
        // 0.5f.
        val strobeSetting = oriUnit.motion.strobe?.start?.run {
            TwinkleConfig(this, 0.5f)
        }
        // A missing active time becomes 0. This one value sets both the unit duration and the
        // lightness period.
        val startTime = oriUnit.motion.activeTime?.start ?: 0
        val brightnessConfig = oriUnit.light?.lightness?.start?.let { start ->
            LightnessConfig(
                lightnessRange = ItemData(
                    start,
                    oriUnit.light?.lightness?.end ?: start // 如果end为null，使用start值
                ),
                changeMode = oriUnit.light?.lightness?.mode?.run { convertPassMode(this) } ?: ChangeMode.SEQUENCE,
                period = startTime
            )
        } ?: throw IllegalArgumentException("unit is active but start lightness is null")
        // `period` here receives the repeat count `dur`, not a time.
        EffectUnit(
            duration = startTime,
            fadeIn = fadeIn,
            fadeOut = fadeOut,
            twinkle = strobeSetting,
            colorConfig = lightConfig,
            lightnessConfig = brightnessConfig,
            period = dur
        )
    }else SleepUnitSettings(
        oriUnit.motion.sleepTime(),
        dur
    )

}

internal fun wrapFade(fade:Fade?,reverse:Boolean):CurveSegment?{
    // A null fade yields no curve segment; otherwise its length is the start of `time`.
    return fade?.run{
        CurveSegment(
            length = startInt(this.time),
            curveType = when(this.curve){
                FadeCurve.LINEAR -> CurveType.LINEAR
                FadeCurve.EXPONENTIAL -> CurveType.EXP
                FadeCurve.LOGARITHMIC -> CurveType.LOG
                FadeCurve.S -> CurveType.S
            },
            reversed = reverse
        )
    }
}

fun wrapEffect(oriEffect: Effect):LightEffectWrapper{
    val units = arrayListOf<BaseUnit>()
    // Any loop mode other than ONCE becomes -1 for the wrapper.
    val times = if (oriEffect.loop.mode == LoopMode.ONCE) oriEffect.loop.times else -1
    oriEffect.units.forEach {unit->
        units.add(wrapUnit(unit))
    }
    return LightEffectWrapper(units,times)
}
