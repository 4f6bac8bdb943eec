/*
 * Pairs an optional sound effect with a selected flag and makes the pair Parcelable by hand, so
 * the order of writes and reads must stay the same.
 */
package com.dorratec.vega.data.sound.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorratec.vega.data.effect.bean.SoundEffect

data class SoundEffectUi(
    val soundEffect: SoundEffect? = null,
    val selected: Boolean = false,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int marks whether an effect is present: 0 means null, 1 means a parceled
        // SoundEffect follows.
        if (soundEffect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            soundEffect.writeToParcel(dest, flags)
        }
        // Selected is written last as 1 or 0, after any effect data.
        dest.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<SoundEffectUi> {
        /**
         * Reads the presence flag, then the effect if present, then selected, in the same order
         * writeToParcel uses.
         */
        override fun createFromParcel(source: Parcel): SoundEffectUi =
            SoundEffectUi(
                soundEffect = if (source.readInt() == 0) null else SoundEffect.CREATOR.createFromParcel(source),
                selected = source.readInt() != 0
            )

        override fun newArray(size: Int): Array<out SoundEffectUi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoundEffectUi> = Creator()
    }

}
