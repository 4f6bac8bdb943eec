/*
 * Works out which controls and value ranges a light offers from its reported Content, and lets
 * entries in the feature-flag map override the device. Every property is recomputed from content
 * on each read, so assigning a new content (it is a var) changes all results at once. A flag that
 * is true or false wins; an absent flag defers to the device. Missing device fields fall back to
 * the 0..0 ranges, an empty color-space list or a false capability.
 */
package com.dorratec.vega.data.device.bean

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.PrimaryKey

import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.FeatureFlags.defaultCctRange as functionExtCctRange
import com.dorratec.vega.FeatureFlags.featureDefaults as functionFlags
import com.dorratec.vega.FeatureFlags.defaultGmRange as functionGmRange

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceConfig(
    @PrimaryKey val model: String,
    val generation: String,
    val specification: String,
    var content: Content
) : Parcelable {

    /**
     * A null list counts as empty, so every color-space check below returns false rather than
     * throwing.
     */
    private val colorSpaces
        get() = content.colorSpaceString ?: emptyList()

    /**
     * True whenever the device reports any enable value at all; the value itself is not inspected.
     */
    val enableSwitch get() = content.enable != null
    val enableMax get() = content.maxMode != null

    /**
     * Without a reported intensity range this is the single point 0f..0f.
     */
    val lightnessRange: ClosedFloatingPointRange<Float>
        get() = content.int?.let { it.lower..it.upper } ?: notNullFloatRange

    /**
     * The lower bound of the standard range, so it is 0 when the device reports no CCT range.
     */
    val defaultCct get() = cctStdRange.first

    val cctStdRange
        get() = content.cct?.std?.let { IntRange(it.lower, it.upper) } ?: notNullIntRange

    /**
     * Only a flag of true swaps in the default range; false or absent uses the device's extended
     * range. This differs from the enable properties, where false disables.
     */
    val cctExtRange
        get() = if (functionFlags["function_ext_cct"] == true) functionExtCctRange
        else content.cct?.ext?.let { IntRange(it.lower, it.upper) } ?: notNullIntRange

    /**
     * Same rule as cctExtRange: flag true uses the default range, otherwise the device's gm range
     * or 0..0.
     */
    val gmRange
        get() = if (functionFlags["function_gm"] == true) functionGmRange
        else content.gm?.let { IntRange(it.lower, it.upper) } ?: notNullIntRange

    // A flag set in functionFlags overrides what the device reports; without one the device's color spaces decide.
    val availableCiexyType: List<ColorSpace>
        get() {
            val list = mutableListOf<ColorSpace>()
            // Example: the flag false drops A_GAMUT even if the device lists "A.GAMUT"; the result
            // order is always A_GAMUT, BT709, DCI_P3.
            if (functionFlags["function_color_ciexy_a_gamut"] == true || (functionFlags["function_color_ciexy_a_gamut"] == null && colorSpaces.contains("A.GAMUT"))) list.add(
                ColorSpace.A_GAMUT
            )
            if (functionFlags["function_color_ciexy_bt_709"] == true || (functionFlags["function_color_ciexy_bt_709"] == null && colorSpaces.contains(
                    "BT.709"
                ))
            ) list.add(ColorSpace.BT709)
            if (functionFlags["function_color_ciexy_dci_p3"] == true || (functionFlags["function_color_ciexy_dci_p3"] == null && colorSpaces.contains(
                    "DCI-P3"
                ))
            ) list.add(ColorSpace.DCI_P3)
            // Hands back a read-only copy of the working list.
            return list.toList()
        }

    /**
     * Each effect feature is enabled only when content.effect is exactly 0 unless a flag decides;
     * a null or nonzero effect disables it.
     */
    val enableRentaRen
        get() = functionFlags["function_fx_pair"] ?: (content.effect == 0)
    val enableAutoFx
        get() = functionFlags["function_auto_fx"] ?: (content.effect == 0)
    val enableManualFx
        get() = functionFlags["function_manual_fx"] ?: (content.effect == 0)
    val enableFxProgram
        get() = functionFlags["function_fx_program"] ?: (content.effect == 0)
    val enableDynDim
        get() = functionFlags["function_dyn_dim"] ?: (content.effect == 0)
    val enableSoundFx
        get() = functionFlags["function_sound_fx"] ?: (content.effect == 0)
    /**
     * No flag can override this one.
     */
    val enableSearch
        get() = content.flicker != null
    val enableHsi
        get() = functionFlags["function_color_hsi"] ?: colorSpaces.contains("HSI")
    val enableRgb
        get() = functionFlags["function_color_rgb"] ?: colorSpaces.contains("RGB")
    val enableGel
        get() = functionFlags["function_gel"] ?: (content.colorGel == 0)
    val enableGm
        get() = functionFlags["function_gm"] ?: (content.gm != null)
    val enableCct
        get() = functionFlags["function_cct"] ?: (content.cct?.std != null)
    val enableExtCct
        get() = functionFlags["function_ext_cct"] ?: (content.cct?.ext != null)
    /**
     * Flags apply here indirectly through availableCiexyType.
     */
    val enableCiexy
        get() = this.availableCiexyType.isNotEmpty()
    val enableColor
        get() = this.enableHsi || this.enableRgb || this.enableCiexy
}

/**
 * The same strings that the getters above match literally.
 */
const val A_GAMUT = "A.GAMUT"
const val BT_709 = "BT.709"
const val DCI_P3 = "DCI-P3"
const val HSI = "HSI"
const val RGB = "RGB"

/**
 * Placeholder config built from a default Content.
 */
val EMPTY_CONFIG = DeviceConfig("UNKNOWN", "UNKNOWN", "UNKNOWN", Content())
val hueRange = 0..360
val saturationRange: ClosedFloatingPointRange<Float> = 0.0f..1.0f
/**
 * A non-null fallback that contains only 0.
 */
val notNullIntRange = 0..0
val notNullFloatRange: ClosedFloatingPointRange<Float> = 0.0f..0.0f
