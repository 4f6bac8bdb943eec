package com.dorratec.vega.regulate.sound

import kotlin.math.abs
import kotlin.math.log10

const val SILENCE_DB = -90.4

/**
 * Average level of the samples in dB relative to full scale; silent samples count as [SILENCE_DB].
 */
fun computeDecibels(data: ShortArray, gain: Float): Double {
    // Each sample adds 20·log10(|s|·gain/32767), so with gain 1 a full-scale sample (32767) adds 0
    // and one at 3277 adds about -20.
    val db = data.sumOf { s ->
        val amp = abs(s.toInt())
        if (amp == 0) SILENCE_DB
        else log10(amp.toDouble() * gain / 32767) * 20
    }
    // An empty array gives 0.0 / 0, which is NaN.
    return db / data.size
}
