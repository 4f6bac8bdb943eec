/*
 * Turns light parameter values into display text and pairs each parameter with its text in a
 * LightRangeParamUi. The three text helpers format the value with no decimals and append a unit:
 * K, a degree sign, or a percent sign. The percent helper first scales a fraction by 100, so 0.5
 * shows as 50%. Each create function passes its helper to getShowText as the formatter, and the
 * instance exposes three LightParamUiModel values built from references to these factories.
 */
package com.dorratec.vega.regulate.sound

import com.dorratec.vega.data.sound.bean.getShowText
import com.dorratec.vega.util.NumberUtils
import app.effect.light.LightParam
import effect.ui.LightParamUiModel
import effect.ui.LightRangeParamUi

class SoundFxFormatter {

    companion object {
        @JvmStatic
        fun kiloText(value: Float): String {
            return NumberUtils.formatDecimal(value, 0, false) + "K"
        }

        @JvmStatic
        fun degreeText(value: Float): String {
            return NumberUtils.formatDecimal(value, 0, false) + "°"
        }

        @JvmStatic
        fun percentText(value: Float): String {
            return NumberUtils.formatDecimal((value * 100), 0, true) + "%"
        }

        /**
         * 创建百分比UI模型
         */
        @JvmStatic
        fun createPercentItem(param: LightParam): LightRangeParamUi {
            val text = getShowText(param) { percentText(it) }
            return LightRangeParamUi(param, text)
        }

        /**
         * 创建角度UI模型
         */
        @JvmStatic
        fun createDegreeItem(param: LightParam): LightRangeParamUi {
            val text = getShowText(param) { degreeText(it) }
            return LightRangeParamUi(param, text)
        }

        /**
         * 创建开氏度UI模型
         */
        @JvmStatic
        fun createKiloItem(param: LightParam): LightRangeParamUi {
            val text = getShowText(param) { kiloText(it) }
            return LightRangeParamUi(param, text)
        }
    }

    val degreeOptions = LightParamUiModel(::createDegreeItem)
    val percentOptions = LightParamUiModel(::createPercentItem)
    val kiloOptions = LightParamUiModel(::createKiloItem)
}
