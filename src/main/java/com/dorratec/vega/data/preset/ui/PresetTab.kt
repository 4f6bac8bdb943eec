package com.dorratec.vega.data.preset.ui

import android.content.Context
import androidx.annotation.StringRes
import com.dorratec.vega.R
import com.dorratec.vega.data.preset.bean.LightMode

/**
 * The tabs of the preset list, each with the light modes whose presets it shows. COLLECTED shows
 * the favourites of every single-light mode.
 */
enum class PresetTab(@StringRes private val titleRes: Int, vararg val lightModes: LightMode) {
    CCT(R.string.preset_tab_cct, LightMode.CCT, LightMode.CTP, LightMode.CCT_MATCHING),
    COLOR(
        R.string.preset_tab_color, LightMode.COLOR_HSI, LightMode.COLOR_RGB, LightMode.COLOR_CIEXY,
        LightMode.COLOR_PAPER, LightMode.COLOR_MATCHING
    ),
    FX(R.string.preset_tab_fx, LightMode.AFX, LightMode.CFX, LightMode.FX_MATCHING, LightMode.SOUND_FX, LightMode.DYNAMIC_FX),
    COLLECTED(
        R.string.preset_tab_collected, LightMode.CCT, LightMode.CTP, LightMode.CCT_MATCHING, LightMode.COLOR_HSI,
        LightMode.COLOR_RGB, LightMode.COLOR_CIEXY, LightMode.COLOR_PAPER, LightMode.COLOR_MATCHING, LightMode.AFX,
        LightMode.CFX, LightMode.FX_MATCHING, LightMode.SOUND_FX, LightMode.DYNAMIC_FX
    ),
    MULTIPLE_LIGHTNESS(R.string.preset_tab_multiple_lightness, LightMode.MULTIPLE_LIGHTNESS),
    MULTIPLE_COLOR(R.string.preset_tab_multiple_color, LightMode.MULTIPLE_COLOR),
    MULTIPLE_EFFECT(R.string.preset_tab_multiple_effect, LightMode.MULTIPLE_FX);

    val isScene: Boolean
        get() = this == MULTIPLE_LIGHTNESS || this == MULTIPLE_COLOR || this == MULTIPLE_EFFECT

    fun getShowText(context: Context): String = context.getString(titleRes)

    companion object {
        /** The tab a preset of this mode is listed under; never COLLECTED. */
        fun fromLightMode(lightMode: LightMode): PresetTab =
            entries.first { it != COLLECTED && lightMode in it.lightModes }
    }
}
