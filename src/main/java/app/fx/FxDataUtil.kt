/*
 * Builds FxUnit effect segments and divides light parameters across a number of segments. Each
 * split function first asks getIntStep or getFloatStep for a per-segment increment in multiples of
 * a minimum step. It then calls getSegmentValue once per index to get that segment's start or its
 * start-to-end range. cutUnit shortens a unit's timeline, and the remaining helpers add sleep gaps
 * and alpha.
 */
package app.fx

import android.graphics.Color
import app.effect.value.startFloat
import app.effect.value.startInt
import app.effect.value.toIntValue
import app.effect.value.toFloatValue
import logging.AppLogger
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import kotlin.math.roundToInt

fun buildLightUnit(
    lightness: Value<Float>,
    lightMode: LightMode,
    cct: Cct?,
    hsi: Hsi?,
    fadeIn: Fade?,
    fadeOut: Fade?,
    activeTime: Value<Int>?,
): FxUnit {
    return FxUnit(
        light = Light(
            mode = lightMode,
            lightness = lightness,
            cct = cct,
            hsi = hsi
        ),
        motion = Motion(
            fadeIn = fadeIn,
            fadeOut = fadeOut,
            activeTime = activeTime,
        )
    )
}

/**
 * Motion time is activeTime divided by the strobe start value, scaled by 1000 and rounded; e.g.
 * activeTime 3 with strobe 2.0 gives 1500.
 */
fun buildStrobeUnit(
    lightness: Value<Float>,
    lightMode: LightMode,
    cct: Cct?,
    hsi: Hsi?,
    strobe: Value<Float>,
    activeTime: Int
): FxUnit {
    return FxUnit(
        light = Light(
            mode = lightMode,
            lightness = lightness,
            cct = cct,
            hsi = hsi
        ),
        motion = Motion(
            activeTime = Value((activeTime / strobe.startFloat() * 1000).roundToInt()),
            strobe = strobe
        )
    )
}

/**
 * Appends a sleep-only unit lasting lastColor minus color; e.g. 500 and 300 add a 200 sleep, while
 * a zero or negative difference adds nothing.
 */
fun addGapUnit(color: Int, lastColor: Int, units: MutableList<FxUnit>) {
    (lastColor - color).takeIf { it > 0 }?.let {
        units.add(
            FxUnit(
                motion = Motion(sleepTime = Value(it))
            )
        )
    }
}

/**
 * Trims the unit so its motion lasts offset, using up fade-in, then active time, then fade-out; an
 * offset longer than totalTime returns the unit unchanged.
 */
fun cutUnit(unit: FxUnit, offset: Int): FxUnit {
    if (offset > unit.totalTime()) return unit
    AppLogger.writer.run { write("cutUnit 剩余时间=$offset") }
    val fadeInTime: Int = unit.motion.fadeIn?.time?.start ?: 0
    if (fadeInTime > offset) return unit.copy(motion = unit.motion.copy(activeTime = null, fadeIn = unit.motion.fadeIn!!.copy(time = Value(offset)), fadeOut = null))
    val fadeInTimeOffset = offset - fadeInTime
    AppLogger.writer.run { write("cutUnit 减去淡入剩余时间=$fadeInTimeOffset") }

    val activeTime: Int = unit.motion.activeTime?.start ?: 0
    // Example: fade-in 100, active 300, offset 350 leaves 250, which is under 300, so active
    // becomes 250 and fade-out is dropped.
    if (activeTime > fadeInTimeOffset) return unit.copy(motion = unit.motion.copy(activeTime = Value(fadeInTimeOffset), fadeOut = null))
    val activeTimeOffset = fadeInTimeOffset - activeTime
    AppLogger.writer.run { write("cutUnit 减去常亮剩余时间=$activeTimeOffset") }
    if (activeTimeOffset == 0) {
        return unit.copy(motion = unit.motion.copy(fadeOut = null))
    }
    // Whatever time remains becomes the fade-out length, so a fade-out must exist here; e.g.
    // fade-in 100, active 300 and offset 450 leave a 50 fade-out.
    return unit.copy(motion = unit.motion.copy(fadeOut = unit.motion.fadeOut!!.copy(time = Value(activeTimeOffset))))
}

/**
 * Replaces the colour's alpha with the percentage scaled to 0..255 and rounded, keeping its RGB;
 * e.g. 50 gives 128.
 */
fun percentToColor(lightnessPercent: Float, color: Int): Int {
    val lightness = (255 * lightnessPercent / 100).roundToInt()
    return Color.argb(
        lightness,
        Color.red(color),
        Color.green(color),
        Color.blue(color)
    )
}

/**
 * @param preferredStart 是否只保留每段的起始值
 */
fun splitCct(cct: Cct?, count: Int, preferredStart: Boolean): List<Cct> {
    if (cct == null) return emptyList()
    val buffers = mutableListOf<Cct>()
    // Colour temperature steps in multiples of 50 and gm in multiples of 1; a null gm stays null
    // in every segment.
    val ccOffset = getIntStep(cct.cct, 50, count, preferredStart)
    val gmOffset = cct.gm?.run { getIntStep(this, 1, count, preferredStart) }
    for (index in 0 until count) {
        val newCct = getSegmentValue(cct.cct.toFloatValue(), ccOffset?.toFloat(), index, count, preferredStart)
        val newGm = cct.gm?.run {
            getSegmentValue(this.toFloatValue(), gmOffset?.toFloat(), index, count, preferredStart)
        }
        buffers.add(Cct(newCct.toIntValue(), newGm?.toIntValue()))
    }
    return buffers
}

fun splitHsi(hsi: Hsi?, count: Int, preferredStart: Boolean): List<Hsi> {
    if (hsi == null) return emptyList()
    val buffers = mutableListOf<Hsi>()
    // Hue steps in multiples of 1 and saturation in multiples of 0.01; a null hsi yields an empty
    // list.
    val hueOffset = getIntStep(hsi.hue, 1, count, preferredStart)
    val satOffset = getFloatStep(hsi.sat, 0.01f, count, preferredStart)
    for (index in 0 until count) {
        val hue = getSegmentValue(hsi.hue.toFloatValue(), hueOffset?.toFloat(), index, count, preferredStart)
        val sat = getSegmentValue(hsi.sat, satOffset, index, count, preferredStart)
        buffers.add(Hsi(hue.toIntValue(), sat))
    }
    return buffers
}

fun splitLightness(lightness: Value<Float>, count: Int, preferredStart: Boolean): List<Value<Float>> {
    val buffers = mutableListOf<Value<Float>>()
    val offset = getFloatStep(lightness, 0.1f, count, preferredStart)
    for (index in 0 until count) {
        val value = getSegmentValue(lightness, offset, index, count, preferredStart)
        buffers.add(value)
    }
    return buffers
}

/**
 *
 * @param step 最小步进
 * @param preferredStart 是否优先保留起始值
 * */
fun getFloatStep(value: Value<Float>, step: Float, count: Int, preferredStart: Boolean): Float? {
    // Works like getIntStep: the truncated count of whole steps in the range is divided by count
    // and scaled back by step.
    val start = value.startFloat()
    val end = value.end
    // With preferredStart the range needs only more than count-2 steps instead of more than
    // count-1, but the division still uses count.
    var finalSize = if (preferredStart) count - 1 else count
    if (end != null && end > start && (end - start) / step > finalSize - 1) {
        return ((end - start) / step).toInt() / count * step
    }
    return null
}

fun getIntStep(value: Value<Int>, step: Int, count: Int, preferredStart: Boolean): Int? {
    val start = value.startInt()
    val end = value.end
    var finalSize = if (preferredStart) count - 1 else count

    return run {
        // Example: 2000..5000 with step 50 holds 60 steps; count 4 gives 60/4*50 = 750, and count
        // 7 gives 8*50 = 400. Descending, open-ended or too short ranges yield null.
        if (end != null && end > start && (end - start) / step > finalSize - 1) {
            ((end - start) / step) / count * step
        } else {
            null
        }
    }.also {
        AppLogger.writer.run { write("getIntStep ${value} $count $finalSize $it") }
    }
}

/**
 *
 * @param preferredStart 是否只保留起始值
 * */
fun getSegmentValue(
    value: Value<Float>,
    offset: Float?,
    index: Int,
    count: Int,
    preferredStart: Boolean,
): Value<Float> {
    // With no increment, every segment gets the same value, reduced to its start alone when
    // preferredStart is set.
    return if (offset == null) {
        //只保留起始值
        if (preferredStart && value.end != null) {
            Value(value.start)
        } else {
            value
        }
    } else {
        val start = value.startFloat() + offset * index
        if (preferredStart) {
            //只保留本段的起始值
            Value(start)
        } else {
            // Each segment runs from its own start to the next segment's start; the last one ends
            // at the original end and takes the remainder, e.g. 2000..5000 with 400 makes index 6
            // cover 4400..5000.
            value.copy(
                value.startFloat() + offset * index,
                if (index == count - 1) {
                    value.end
                } else {
                    value.startFloat() + offset * (index + 1)
                }
            )
        }
    }
}
