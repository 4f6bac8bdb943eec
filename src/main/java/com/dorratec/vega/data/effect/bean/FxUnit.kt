/*
 * Combines an optional light, a motion and an optional loop into one effect unit, with every
 * timing, fade and strobe query handed to the motion. Only active and total time are multiplied by
 * the loop count.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FxUnit(
    @SerializedName(value = "light")
    val light: Light? = null,
    @SerializedName(value = "motion")
    val motion: Motion = Motion(),
    @SerializedName(value = "loop")
    val loop: Loop? = null
) : Parcelable {

    // Number of repetitions; a unit without a loop runs once.
    private val loopCount: Int
        get() {
            return loop?.times ?: 1
        }

    fun hasFadeIn() = motion.hasFadeIn()

    fun hasFadeOut() = motion.hasFadeOut()

    fun fadeInTime() = motion.fadeInTime()

    fun fadeOutTime() = motion.fadeOutTime()

    /**
     * For example, an active time of 500 with a loop of 3 times gives 1500.
     */
    fun activeTime() = motion.activeTime() * loopCount

    fun sleepTime() = motion.sleepTime()

    fun totalTime() = motion.totalTime() * loopCount

    fun isActive() = motion.isActive

    fun strobeCount() = motion.strobeCount()
}
