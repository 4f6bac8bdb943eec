/*
 * Helper functions for unit display: they format times and playback progress as text and pick a
 * resource for a unit's status.
 */
package com.dorratec.vega.regulate.melnoza

import androidx.annotation.StringRes
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.FxUnit
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

// Formats milliseconds as m:ss.cc (minutes, seconds, hundredths of a second)
fun formatTime(millis: Long): String {
    // For 83456 ms this gives 1 minute, 23 seconds and 45 hundredths, so the text is 1:23.45;
    // minutes are not padded.
    val wholeMinutes = millis / 1.minutes.inWholeMilliseconds
    val remainingSeconds = millis % 1.minutes.inWholeMilliseconds / 1.seconds.inWholeMilliseconds
    val hundredths = millis % 1.seconds.inWholeMilliseconds / 10
    return "$wholeMinutes:${if (remainingSeconds >= 10) "" else "0"}$remainingSeconds.${if (hundredths >= 10) "" else "0"}$hundredths"
}

fun formatProgress(total: Long, current: Long, isLoop: Boolean): String {
    if (isLoop) {
        // A total of zero or less is replaced by 1 so the modulo below never divides by zero.
        val mod = total.takeIf { it > 0 } ?: 1L
        // Wraps the current time into the range 1..total: with a total of 5000 and current 12000
        // this gives 11999 % 5000 + 1 = 2000, so "0:02.00/0:05.00", and a current of 10000 shows
        // 5000, not 0.
        return formatTime((current - 1) % mod + 1) + "/" + formatTime(total)
    }
    return formatTime(current)
}

/**
 * An active unit shorter than one second takes the active resource before any fade check;
 * otherwise the order is both fades, fade-in, fade-out, active, then idle.
 */
@StringRes
fun statusTextRes(unit: FxUnit): Int {
    return if (unit.isActive() && unit.totalTime() < 1.seconds.inWholeMilliseconds) {
        AppResources.ColorIds.fx_active
    } else if (unit.hasFadeIn() && unit.hasFadeOut()) {
        AppResources.ColorIds.fx_fade_in_out
    } else if (unit.hasFadeIn()) {
        AppResources.ColorIds.fx_fade_in
    } else if (unit.hasFadeOut()) {
        AppResources.ColorIds.fx_fade_out
    } else if (unit.isActive()) {
        AppResources.ColorIds.fx_active
    } else {
        AppResources.ColorIds.fx_idle
    }
}
