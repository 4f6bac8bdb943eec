/*
 * Bundles a preset's target device models with optional payloads (capacity, color gel, effect
 * group, dynamic, auto, sound and match effects) so it can pass between Android components as a
 * Parcelable. writeToParcel writes the two model lists, then for each optional object a 0/1
 * presence flag followed by that object's own parcel data, then the matched flag. createFromParcel
 * reads them back in exactly that sequence. Two derived properties expose the effect group's
 * effects for display.
 */
package com.dorratec.vega.data.preset.interactive

import android.os.Parcel
import android.os.Parcelable

import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.preset.database.ColorGel
import com.dorratec.vega.data.studio.bean.Capacity

import kotlin.Pair

import kotlinx.parcelize.parcelableCreator

/**
 * simpleModels defaults to the same list as deviceModels when it is not given, matched defaults to
 * true, and every nested object defaults to null, meaning absent.
 */
data class DevicePresetData(
    val deviceModels: List<String>,
    val simpleModels: List<String> = deviceModels,
    val capacity: Capacity? = null,
    val colorGel: ColorGel? = null,
    val effectGroup: EffectGroup? = null,
    val dynamicEffect: Effect? = null,
    val autoEffect: AutoFxConfig? = null,
    val soundEffect: SoundEffect? = null,
    val matchEffect: EffectMatch? = null,
    val matched: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is preceded by an int flag, 0 for null and 1 for present, so the reader
     * knows whether nested data follows. Adding, removing or reordering a field here needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeStringList(deviceModels)
            writeStringList(simpleModels)
            if (capacity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                capacity.writeToParcel(dest, flags)
            }

            if (colorGel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                colorGel.writeToParcel(dest, flags)
            }
            if (effectGroup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                effectGroup.writeToParcel(dest, flags)
            }
            if (dynamicEffect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dynamicEffect.writeToParcel(dest, flags)
            }
            if (autoEffect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                autoEffect.writeToParcel(dest, flags)
            }
            if (soundEffect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                soundEffect.writeToParcel(dest, flags)
            }
            if (matchEffect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                matchEffect.writeToParcel(dest, flags)
            }
            // matched is stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            writeInt(if (matched) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DevicePresetData> {
        /**
         * Reads fields in the order writeToParcel wrote them, and each readInt consumes a presence
         * flag before its optional object, so a mismatch shifts every later field. The !! on both
         * model lists throws NullPointerException if a null list sits at that position.
         */
        override fun createFromParcel(parcel: Parcel): DevicePresetData = DevicePresetData(
            deviceModels = parcel.createStringArrayList()!!,
            simpleModels = parcel.createStringArrayList()!!,
            capacity = if (parcel.readInt() == 0) null else parcelableCreator<Capacity>().createFromParcel(parcel),
            colorGel = if (parcel.readInt() == 0) null else parcelableCreator<ColorGel>().createFromParcel(parcel),
            effectGroup = if (parcel.readInt() == 0) null else parcelableCreator<EffectGroup>().createFromParcel(parcel),
            dynamicEffect = if (parcel.readInt() == 0) null else parcelableCreator<Effect>().createFromParcel(
                parcel
            ),
            autoEffect = if (parcel.readInt() == 0) null else parcelableCreator<AutoFxConfig>().createFromParcel(
                parcel
            ),
            soundEffect = if (parcel.readInt() == 0) null else SoundEffect.CREATOR.createFromParcel(
                parcel
            ),
            matchEffect = if (parcel.readInt() == 0) null else parcelableCreator<EffectMatch>().createFromParcel(
                parcel
            ),
            matched = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DevicePresetData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Yields the effect group's effects, or an empty list when effectGroup is null.
     * showFilterFxParams numbers effects before filtering, so effects [a, b, c] where only b has
     * units yield [(2, b)], keeping each effect's position in the full list.
     */
    val showFxParams: List<Effect>
        get() = effectGroup?.effects ?: emptyList()

    // Pairs each effect with its 1-based position, keeping only effects that have units.
    val showFilterFxParams: List<Pair<Int, Effect>>
        get() = showFxParams.mapIndexed { index, effect ->
            index + 1 to effect
        }.filter { it.second.units.isNotEmpty() }
}
