/*
 * Lays out each effect unit on a timeline as an x span, a sample range and a horizontal gradient.
 * Each FxDrawInfo builds its colour list once in init from the unit's HSI or CCT light range, then
 * calls layout() to turn times into positions using the wrapper's totalDuration, scale,
 * leftPadding and sampleCount. update() stores a new scale and sampleCount and re-runs layout() on
 * every info; infoAt() hit-tests against the spans from the last layout.
 */
package com.dorratec.vega.controlcenter.widget.program

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import app.fx.FxParamSource
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.PassMode
import com.dorratec.vega.util.colorFromCct
import com.dorratec.vega.util.hsvToColor as hsvToHex
import effecttime.ColorRangeUtils

internal class FxDrawWrapper(
    fxUnits: List<FxParamSource>,
    val totalDuration: Int,
    val leftPadding: Float,
    var sampleCount: Int,
    var scale: Float,
    val minWidth: Float,
) {

    /**
     * Recomputed on every access, keeping only units whose selected flag is set.
     */
    val visibleInfos: List<FxDrawInfo> get() = infos.filter { it.fxUnit.selected }
    /**
     * Keeps the order of fxUnits; infoAt() depends on that order being ascending by startX.
     */
    val infos = fxUnits.map { FxDrawInfo(it) }

    inner class FxDrawInfo(val fxUnit: FxParamSource) : Comparable<FxDrawInfo> {
        internal var startX: Float = 0f
        internal var endX: Float = 0f
        /**
         * The end position before the minWidth widening in layout().
         */
        internal var rawEndX: Float = 0f
        internal var startSample: Int = 0
        internal var endSample: Int = 0
        /**
         * Assigned in layout(), which init calls, so it is set once construction finishes.
         */
        internal lateinit var shader: Shader
        internal var paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var colors = intArrayOf(0, 0)

        val centerX: Float get() = startX + 0.5f * (endX - startX)

        init {
            val light = fxUnit.unit.light
            if (light != null && light.mode == LightMode.HSI && light.hsi != null) {
                val hsi = light.hsi
                val hueStart = ColorRangeUtils.intStart(hsi.hue)
                // A missing end falls back to the start, giving a flat range that counts as 2
                // steps.
                val hueEnd = hsi.hue.end ?: hueStart
                val hueMode = hsi.hue.mode ?: PassMode.SEQUENCE

                val satStart = ColorRangeUtils.floatStart(hsi.sat)
                val satEnd = hsi.sat.end ?: satStart
                val satMode = hsi.sat.mode ?: PassMode.SEQUENCE
                // Example: hue 0→120 SEQUENCE with a flat sat gives 4 colours (4 vs 2) and a hue
                // step of 120/3 = 40, so hues are 0, 40, 80, 120.
                val (stepHue, stepSat, count) = computeHsiStepCounts(hueStart, hueEnd, hueMode, satStart, satEnd, satMode)
                val segHue = IntArray(count)
                repeat(count) {
                    val h = computeValue(it, count, hueStart.toFloat(), hueEnd.toFloat(), stepHue.toFloat(), hueMode)
                    val s = computeValue(it, count, satStart, satEnd, stepSat, satMode)
                    val hsiHex = hsvToHex(h.toInt(), s)
                    segHue[it] = hsiHex
                }
                colors = segHue
            } else if (light != null && light.mode != LightMode.HSI && light.cct != null) {
                val cct = light.cct
                val cctStart = ColorRangeUtils.intStart(cct.cct)
                val cctEnd = cct.cct.end ?: cctStart
                val cctMode = cct.cct.mode ?: PassMode.SEQUENCE

                // With no gm range, both ends fall back to 0, so only cct varies.
                val gmStart = cct.gm?.start ?: 0
                val gmEnd = cct.gm?.end ?: gmStart
                val gmMode = cct.gm?.mode ?: PassMode.SEQUENCE
                val (stepCct, stepGm, count) = computeCctStepCounts(cctStart, cctEnd, cctMode, gmStart, gmEnd, gmMode)
                val seg = IntArray(count)
                repeat(count) { it ->
                    val cctVal = computeValue(it, count, cctStart.toFloat(), cctEnd.toFloat(), stepCct.toFloat(), cctMode)
                    val gmVal = computeValue(it, count, gmStart.toFloat(), gmEnd.toFloat(), stepGm.toFloat(), gmMode)
                    seg[it] = colorFromCct(cctVal.toInt(), gmVal.toInt())
                }
                colors = seg
            }
            // With no usable light data, colors stays the transparent default (a gradient takes two colours at least).
            layout()
        }

        private fun computeCctStepCounts(
            cctStart: Int, cctEnd: Int, cctMode: PassMode,
            gmStart: Int, gmEnd: Int, gmMode: PassMode,
        ): Triple<Int, Int, Int> {
            val cctStepCount = countSteps(cctStart.toFloat(), cctEnd.toFloat(), cctMode)

            val gmStepCount = countSteps(gmStart.toFloat(), gmEnd.toFloat(), gmMode)

            // Both channels share the larger count so each colour index pairs one cct value with
            // one gm value.
            val stepCount = maxOf(cctStepCount, gmStepCount)
            // get step
            val stepCct = stepSize(cctStart.toFloat(), cctEnd.toFloat(), stepCount, cctMode).toInt()
            val stepGm = stepSize(gmStart.toFloat(), gmEnd.toFloat(), stepCount, gmMode).toInt()
            return Triple(stepCct, stepGm, stepCount)
        }

        /**
         * @return Triple(HueStep, SatStep, ColorCount)
         */
        private fun computeHsiStepCounts(
            hueStart: Int, hueEnd: Int, hueMode: PassMode,
            satStart: Float, satEnd: Float, satMode: PassMode,
        ): Triple<Int, Float, Int> {
            val hueStepCount = countStepsInt(hueStart, hueEnd, hueMode)
            val satStepCount = countSteps(satStart, satEnd, satMode)
            // get color count
            val stepCount = maxOf(hueStepCount, satStepCount)
            // get step
            val stepHue = stepSize(hueStart.toFloat(), hueEnd.toFloat(), stepCount, hueMode).toInt()
            val stepSat = stepSize(satStart, satEnd, stepCount, satMode)
            return Triple(stepHue, stepSat, stepCount)
        }

        /**
         * 计算步骤次数
         */
        private fun countSteps(start: Float, end: Float, mode: PassMode): Int {
            // Any range where end is not above start yields 2, the least a LinearGradient accepts.
            return if (end - start > 0) {
                when (mode) {
                    PassMode.SEQUENCE, PassMode.REVERSE -> 2
                    PassMode.RECIPROCATING -> 3
                    PassMode.RANDOM -> 7
                }
            } else 2
        }

        /**
         * The hue variant gives more colours than countSteps for the same mode.
         */
        private fun countStepsInt(start: Int, end: Int, mode: PassMode): Int {
            return if (end - start > 0) {
                when (mode) {
                    PassMode.SEQUENCE, PassMode.REVERSE -> 4
                    PassMode.RECIPROCATING -> 7
                    PassMode.RANDOM -> 7
                }
            } else 2
        }

        /**
         * 计算步长
         */
        private fun stepSize(start: Float, end: Float, count: Int, mode: PassMode): Float {
            // RECIPROCATING divides by (count - 1) / 2 in integer math, since the range is covered
            // once up and once down: count 7 gives a divisor of 3.
            val step = (end - start) / if (mode == PassMode.RECIPROCATING) (count - 1) / 2 else (count - 1)
            return step
        }

        private fun computeValue(i: Int, len: Int, start: Float, end: Float, step: Float, mode: PassMode): Float {
            return when (mode) {
                PassMode.SEQUENCE -> {
                    // The last index returns end exactly, so a truncated step cannot leave the
                    // ramp short of it.
                    if (i == len - 1) end else start + i * step
                }
                PassMode.REVERSE -> {
                    if (i == len - 1) start else end - i * step
                }
                PassMode.RECIPROCATING -> {
                    // Example with len 7, start 0, end 120, step 40: half is 4, so i 0..3 give 0,
                    // 40, 80, 120 and i 4..6 become reverse indices 1..3, giving 80, 40, 0.
                    val half = len / 2 + 1
                    if (i < half) computeValue(i, half, start, end, step, PassMode.SEQUENCE) else computeValue(i - half + 1, half, start, end, step, PassMode.REVERSE)
                }
                PassMode.RANDOM -> {
                    // A new uniform value in [start, end) per colour; step is ignored.
                    val rand = Math.random().toFloat()
                    start + rand * (end - start)
                }
            }
        }

        fun layout() {
            var startTime = fxUnit.startTime
            var endTime = fxUnit.endTime

            // The time's fraction of totalDuration, times scale, offset by leftPadding.
            startX = startTime / totalDuration * scale + leftPadding
            endX = endTime / totalDuration * scale + leftPadding
            // Dividing by 1/sampleCount multiplies the time fraction by sampleCount; toInt()
            // truncates it to a sample index.
            startSample = (startTime / totalDuration / (1F / sampleCount)).toInt()
            endSample = (endTime / totalDuration / (1F / sampleCount)).toInt()

            rawEndX = endX

            // Spans narrower than minWidth are widened to the right so they stay visible.
            if (endX < startX + minWidth) endX = startX + minWidth

            // Colour stops are spread evenly (null positions) across the widened span, and CLAMP
            // repeats the edge colours beyond it.
            shader = LinearGradient(startX, 0F, endX, 0F, colors, null, Shader.TileMode.CLAMP)
        }

        override fun compareTo(other: FxDrawInfo): Int {
            // Orders by startX alone, so two spans with the same start compare equal whatever
            // their ends.
            if (startX == other.startX) return 0
            return if (startX < other.startX) -1 else 1
        }

        override fun toString(): String {
            return "FxDrawInfo(startX=$startX, endX=$endX,startTime=${fxUnit.startTime},endTime=${fxUnit.endTime})"
        }
    }

    fun infoAt(x: Float): FxDrawInfo? {
        infos.forEach {
            // Returns null as soon as x lies left of a span, without checking later entries.
            if (x < it.startX) return null
            if (x in it.startX..it.endX) return it
        }
        return null
    }

    /**
     * Call this after a zoom or resolution change; every shader is rebuilt.
     */
    fun update(sampleCount: Int, scale: Float) {
        this.sampleCount = sampleCount
        this.scale = scale
        infos.forEach { it.layout() }
    }
}
