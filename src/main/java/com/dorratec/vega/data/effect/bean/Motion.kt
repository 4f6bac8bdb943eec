/*
 * Describes one motion as optional timing parts, a strobe rate and an overlay, and derives
 * whole-number durations by counting each missing part as zero. isActive and totalTime both go
 * through activeTime(), so changing that sum changes them too. For a Parcel, each nullable field
 * is written as a 0 or 1 flag followed by its contents, and the creator reads the seven fields
 * back in the constructor's order.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import extension.toFloatValue
import extension.toIntValue
import kotlin.math.roundToInt
import kotlinx.parcelize.parcelableCreator

data class Motion(
    /**
     * 开启时间
     */
    @SerializedName("activeTime")
    val activeTime: Value<Int>? = null,
    /**
     * 淡入时间
     */
    @SerializedName("fadeIn")
    val fadeIn: Fade? = null,
    /**
     * 淡出时间
     */
    @SerializedName("fadeOut")
    val fadeOut: Fade? = null,
    /**
     * 关闭时间
     */
    @SerializedName("sleepTime")
    val sleepTime: Value<Int>? = null,
    /**
     * 周期时间
     */
    @SerializedName("cycleTime")
    val cycleTime: Value<Int>? = null,
    /**
     * 频闪 HZ
     */
    @SerializedName("strobe")
    val strobe: Value<Float>? = null,
    /**
     * 叠加效果
     */
    @SerializedName("overlay")
    val overlay: Overlay? = null,
): Parcelable {
    /**
     * True only when the summed span from activeTime() is positive, not merely when the field is
     * set; with every part null the sum is 0, so false.
     */
    val isActive: Boolean get() = this.activeTime() > 0

    fun totalTime(): Int {
        // An active motion reports its summed active span, otherwise its sleep span; with no
        // active parts and sleepTime.start 500 the result is 500.
        return if (isActive) activeTime() else sleepTime()
    }

    fun activeTime(): Int {
        // Adds the start values of the active time and both fades; 1000, 200 and 300 give 1600.
        return (activeTime?.start ?: 0) + (fadeIn?.time?.start ?: 0) + (fadeOut?.time?.start ?: 0)
    }

    fun fadeInTime(): Int {
        return fadeIn?.time?.start ?: 0
    }

    fun fadeOutTime(): Int {
        return fadeOut?.time?.start ?: 0
    }

    fun sleepTime(): Int {
        return sleepTime?.start ?: 0
    }

    fun hasFadeIn(): Boolean = fadeInTime() > 0

    fun hasFadeOut(): Boolean = fadeOutTime() > 0

    /**
     * 频闪次数
     */
    fun strobeCount(): Int? {
        // Returns null rather than zero when either input is missing.
        if (activeTime == null || strobe == null) return null
        // Divides the rate by 1000, multiplies by the active time and rounds to nearest; if the
        // conversions yield 5 and 2000, the result is 10.
        return (strobe.toFloatValue() / 1000 * activeTime.toIntValue()).roundToInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader whether contents follow; the field order here must match
        // createFromParcel.
        if (activeTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            activeTime.writeToParcel(parcel, flags)
        }
        if (fadeIn == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fadeIn.writeToParcel(parcel, flags)
        }
        if (fadeOut == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fadeOut.writeToParcel(parcel, flags)
        }
        if (sleepTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sleepTime.writeToParcel(parcel, flags)
        }
        if (cycleTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cycleTime.writeToParcel(parcel, flags)
        }
        if (strobe == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            strobe.writeToParcel(parcel, flags)
        }
        if (overlay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            overlay.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Motion> {
            override fun createFromParcel(parcel: Parcel): Motion {
                // Each readInt consumes a flag before its creator runs; reordering either side
                // shifts every later field.
                return Motion(
                    if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel) as Value<Int>,
                    if (parcel.readInt() == 0) null else parcelableCreator<Fade>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Fade>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel) as Value<Int>,
                    if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel) as Value<Int>,
                    if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel) as Value<Float>,
                    if (parcel.readInt() == 0) null else Overlay.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Motion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
