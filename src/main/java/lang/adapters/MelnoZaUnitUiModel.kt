package lang.adapters

import app.effect.light.LightParam
import com.dorratec.vega.data.sound.bean.getShowText
import com.dorratec.vega.util.NumberUtils
import effect.ui.LightFourParamUi
import effect.ui.LightParamUiModel
import effect.ui.LightPointParamUi
import effect.ui.LightRangeParamUi
import melnoza.MelnoZaUnit

/**
 * The editable parameters of one manual FX unit as the unit editor shows them: light (intensity,
 * CCT, green/magenta, hue, saturation), motion (fade in, fade out, sustain, strobe) and, for a
 * pause, its length. Each holds the unit's current LightParam and the text shown for it.
 */
class MelnoZaUnitUiModel {
    val percentItems = LightParamUiModel { LightRangeParamUi(it, getShowText(it) { v -> "${NumberUtils.formatDecimal(v, 1, true)}%" }) }
    val kelvinItems = LightParamUiModel { LightRangeParamUi(it, getShowText(it) { v -> "${v.toInt()}K" }) }
    val ratioItems = LightParamUiModel { LightRangeParamUi(it, getShowText(it) { v -> v.toInt().toString() }) }
    val hueItems = LightParamUiModel { LightRangeParamUi(it, getShowText(it) { v -> "${v.toInt()}\u00b0" }) }
    val saturationItems = LightParamUiModel { LightRangeParamUi(it, getShowText(it) { v -> "${(v * 100).toInt()}%" }) }
    val effectItems = LightParamUiModel { LightFourParamUi(it, seconds(it)) }
    val durationItems = LightParamUiModel { LightFourParamUi(it, seconds(it)) }
    val timeItems = LightParamUiModel { LightPointParamUi(it, seconds(it)) }
    val motionItems = LightParamUiModel { LightPointParamUi(it, getShowText(it) { v -> v.toInt().toString() }) }
    val sleepTimeItems = LightParamUiModel { LightPointParamUi(it, seconds(it)) }

    /** Shows [unit]: its active part in the light and motion items, its pause in sleepTimeItems. */
    fun bindUnit(unit: MelnoZaUnit) {
        val active = unit.activeUnit
        percentItems.currentParam = active.lightness
        kelvinItems.currentParam = active.cct
        ratioItems.currentParam = active.gm
        hueItems.currentParam = active.hue
        saturationItems.currentParam = active.sat
        effectItems.currentParam = active.fadeIn
        durationItems.currentParam = active.fadeOut
        timeItems.currentParam = active.sustain
        motionItems.currentParam = active.strobe
        sleepTimeItems.currentParam = unit.sleepUnit.sustain
    }

    /** Milliseconds shown as seconds with one decimal, e.g. 2000 as "2.0s". */
    private fun seconds(param: LightParam): String =
        getShowText(param) { v -> "${NumberUtils.formatDecimal(v / 1000f, 1, false)}s" }
}
