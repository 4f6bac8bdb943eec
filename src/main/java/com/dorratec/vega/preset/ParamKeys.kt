/*
 * Picks the parameter keys shown for each light mode. The when is an expression with no else, so
 * every LightMode needs a branch, and a new mode will not compile until it gets one.
 */
package com.dorratec.vega.preset

import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.LightParamKey

/**
 * 获取模式对应的参数键集合
 *
 * @param lightMode 灯光模式
 * @return 需要显示的参数键集合
 */
fun getParamKeys(lightMode: LightMode): Set<LightParamKey> {
    return when (lightMode) {
        LightMode.CCT -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.CCT,
            LightParamKey.GM
        )
        // CCT_MATCHING shows the same three keys as CCT.
        LightMode.CCT_MATCHING -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.CCT,
            LightParamKey.GM
        )
        LightMode.CTP -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.LIGHT_SOURCE,
            LightParamKey.CTP_LEVEL
        )
        LightMode.COLOR_HSI -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.HUE,
            LightParamKey.SATURATION
        )
        LightMode.COLOR_RGB -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.RGB_R,
            LightParamKey.RGB_G,
            LightParamKey.RGB_B
        )
        LightMode.COLOR_CIEXY -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.COLOR_X,
            LightParamKey.COLOR_Y
        )
        LightMode.COLOR_PAPER -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.LIGHT_SOURCE,
            LightParamKey.COLOR_PAPER_INDEX
        )
        // COLOR_MATCHING reuses the HSI keys: lightness, hue and saturation.
        LightMode.COLOR_MATCHING -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.HUE,
            LightParamKey.SATURATION
        )
        LightMode.MULTIPLE_LIGHTNESS -> setOf(LightParamKey.LIGHTNESS)
        // This is the only mode with no keys. The set is mutable at runtime, though callers see it
        // as a read-only Set.
        LightMode.MULTIPLE_COLOR -> mutableSetOf<LightParamKey>()
        LightMode.AFX -> setOf(
            LightParamKey.LIGHTNESS,
            LightParamKey.AUTO_FX_NAME
        )
        // CFX, FX_MATCHING, DYNAMIC_FX and MULTIPLE_FX have no LIGHTNESS key, unlike every other
        // mode except MULTIPLE_COLOR.
        LightMode.CFX -> setOf(
            LightParamKey.ACTIVE_UNIT_NUM,
            LightParamKey.SLEEP_UNIT_NUM
        )
        LightMode.FX_MATCHING -> setOf(
            LightParamKey.RECORD_MODE,
            LightParamKey.CCT_OR_COLOR
        )
        // setOf keeps insertion order, so SOUND_FX_STYLE iterates before LIGHTNESS here, unlike
        // the modes that lead with LIGHTNESS.
        LightMode.SOUND_FX -> setOf(
            LightParamKey.SOUND_FX_STYLE,
            LightParamKey.LIGHTNESS,
            LightParamKey.SENSITIVITY
        )
        // Shares CCT_OR_COLOR with FX_MATCHING.
        LightMode.DYNAMIC_FX -> setOf(
            LightParamKey.CCT_OR_COLOR,
            LightParamKey.DYNAMIC_FX_TIME
        )

        LightMode.MULTIPLE_FX -> setOf(
            LightParamKey.POINT_NUM,
            LightParamKey.MULTIPLE_FX_TIME
        )
    }
}
