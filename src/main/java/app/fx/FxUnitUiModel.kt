/*
 * Holds the editable UI state of one effect unit in an FX program. Each light parameter sits in a
 * LightParamUiModel whose lambda, given a LightParam, builds a display object with formatted text.
 * applyUnit loads every parameter from FxProgramParams, then sets the light mode and recomputes
 * the total duration. readHsi, readCct and readRate turn the current parameters back into data
 * beans. Most builders fire triggerEvent, and the time, fade, rate and delay builders also refresh
 * totalDurationLive.
 */
package app.fx

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import com.dorratec.vega.util.NumberUtils
import app.effect.light.LightParam
import app.effect.light.toFloatValue
import app.effect.light.toIntValue
import app.effect.light.toValue
import effect.ui.LightFourParamUi
import effect.ui.LightParamUiModel
import effect.ui.LightPointParamUi
import effect.ui.LightRangeParamUi
import livedata.SingleLiveEvent
import melnoza.stepAt
import logging.AppLogger
import kotlin.math.roundToInt

/**
 * 特效单元 UI 数据模型
 */
class FxUnitUiModel(
    val fxUnitType: FxUnitType
) {

    /**
     * Starts as CCT until applyUnit sets unit.lightMode. readHsi and readCct each check this
     * value, so at most one of them returns a non-null result.
     */
    val lightModeLive: MutableLiveData<LightMode> = MutableLiveData(LightMode.CCT)

    val enabledLive: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Uses the value as seconds with no division by 1000, so 2.5 shows as "2.5s". String.format
     * follows the default locale, so the decimal separator can differ. Unlike the other builders,
     * this one does not fire triggerEvent.
     */
    val mainValue: LightParamUiModel<LightPointParamUi> =
        LightParamUiModel { param: LightParam ->
            val paramText: String = String.format("%.1fs", param.pointValue)
            LightPointParamUi(param, paramText)
        }

    /**
     * Holds seconds: (fade-in + fade-out + sustain) / 1000 for continuous units, otherwise count
     * divided by strobe frequency.
     */
    val totalDurationLive: MutableLiveData<Float> = MutableLiveData()

    /**
     * Every item builder except mainValue calls this, so observers hear each time a parameter's
     * display object is rebuilt.
     */
    val triggerEvent:SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * firstFlag and secondFlag are copied from unit.fadeIn in applyUnit and read only by the
     * timeAItem builder. applyUnit sets them before timeAItem.currentParam, so a rebuild sees the
     * new flags.
     */
    private var firstFlag: Boolean = false
    private var secondFlag: Boolean = false
    private var thirdFlag: Boolean = false

    /**
     * fourthFlag and thirdFlag come from unit.fadeOut and feed the timeBItem builder in the same
     * way.
     */
    private var fourthFlag: Boolean = false

    /**
     * Ignores both arguments and only recomputes the total duration.
     */
    val onIntensityChanged:(Float, Boolean) -> Unit = { _, _ ->
        updateTotalDuration()
    }

    val hueItem: LightParamUiModel<LightRangeParamUi> = LightParamUiModel { param ->
        triggerEvent.call()
        val paramText = formatItemText(param, hueFormatter)
        LightRangeParamUi(param, paramText)
    }

    val saturationItem: LightParamUiModel<LightRangeParamUi> = LightParamUiModel { param ->
        triggerEvent.call()
        val paramText = formatItemText(param, saturationFormatter)
        LightRangeParamUi(param, paramText)
    }

    val tintItem: LightParamUiModel<LightRangeParamUi> = LightParamUiModel { param ->
        triggerEvent.call()
        val paramText = formatItemText(param, tintFormatter)
        LightRangeParamUi(param, paramText)
    }

    val cctItem: LightParamUiModel<LightRangeParamUi> = LightParamUiModel { param ->
        triggerEvent.call()
        val paramText = formatItemText(param, cctFormatter)
        LightRangeParamUi(param, paramText)
    }

    val cctOffsetItem: LightParamUiModel<LightRangeParamUi> =
        LightParamUiModel { param ->
            triggerEvent.call()
            val paramText = formatItemText(param, cctOffsetFormatter)
            LightRangeParamUi(param, paramText)
        }

    /**
     * The fade-in time is in milliseconds. Its builder also recomputes the total, because this
     * time is one term of the continuous sum.
     */
    val timeAItem: LightParamUiModel<LightFourParamUi> =
        LightParamUiModel { param ->
            triggerEvent.call()
            updateTotalDuration()
            val paramText = formatItemText(param, timeAFormatter)
            LightFourParamUi(
                param = param,
                valueString = paramText,
                hideSeekbar = firstFlag,
                hideFourOption = secondFlag
            )
        }

    val timeBItem: LightParamUiModel<LightFourParamUi> =
        LightParamUiModel { param ->
            triggerEvent.call()
            updateTotalDuration()
            val paramText = formatItemText(param, timeBFormatter)
            LightFourParamUi(
                param = param,
                valueString = paramText,
                hideSeekbar = thirdFlag,
                hideFourOption = fourthFlag
            )
        }

    val fadeItem: LightParamUiModel<LightPointParamUi> =
        LightParamUiModel { param ->
            triggerEvent.call()
            updateTotalDuration()
            val paramText = formatItemText(param, fadeFormatter)
            LightPointParamUi(param, paramText)
        }

    val rateItem: LightParamUiModel<LightPointParamUi> =
        LightParamUiModel { param ->
            triggerEvent.call()
            updateTotalDuration()
            // Passes a formatter instead of fixed text, because the label needs a string resource
            // from a Context.
            LightPointParamUi(param, getValueString = rateFormatter)
        }

    val delayItem: LightParamUiModel<LightPointParamUi> =
        LightParamUiModel { param ->
            triggerEvent.call()
            updateTotalDuration()
            LightPointParamUi(param, getValueString = delayFormatter)
        }

    val brightnessItem: LightParamUiModel<LightPointParamUi> =
        LightParamUiModel { param ->
            triggerEvent.call()
            // Shows the value as a multiplier, so 1.5 becomes "1.5X".
            val paramText = NumberUtils.formatDecimal(param.pointValue, 1, autoDecimal = true) + "X"
            LightPointParamUi(param, paramText)
        }

    val stepItem: LightParamUiModel<LightPointParamUi> =
        LightParamUiModel { param ->
            triggerEvent.call()
            LightPointParamUi(param, getValueString = stepFormatter)
        }

    /**
     * A single point formats pointValue. Otherwise both range ends are joined with "-". For
     * example, a hue range of (30, 120) gives "30°-120°".
     */
    private fun formatItemText(param: LightParam, formatter: (Float) -> String): String {
        return if (param.checkedPointOption) {
            formatter(param.pointValue)
        } else {
            "${formatter(param.rangeValue.first)}-${formatter(param.rangeValue.second)}"
        }
    }

    /**
     * Returns null unless the mode is HSI and both hue and saturation are set. Hue is read as an
     * int and saturation as a float.
     */
    fun readHsi(): Hsi? {
        if (lightModeLive.value == LightMode.HSI) {
            if (hueItem.currentParam == null || saturationItem.currentParam == null) {
                return null
            }
            val hue = hueItem.currentParam!!.toIntValue()
            val sat = saturationItem.currentParam!!.toFloatValue()
            return Hsi(hue, sat)
        }

        return null
    }

    /**
     * Requires CCT mode and a CCT value. The green-magenta offset stays optional and passes
     * through as null when unset.
     */
    fun readCct(): Cct? {
        if (lightModeLive.value == LightMode.CCT && cctItem.currentParam != null) {
            val cctInt = cctItem.currentParam!!.toIntValue()
            return Cct(
                cctInt,
                cctOffsetItem.currentParam?.toIntValue()
            )
        }
        return null
    }

    /**
     * rateScale maps the stored step index to its step value before the result is wrapped.
     */
    fun readRate(): Value<Float>? {
        return rateItem.currentParam?.toValue { rateScale(it) }
    }

    /**
     * For a continuous unit, fade-in 500, fade-out 1000 and sustain 1500 give (500+1000+1500)/1000
     * = 3.0 s. Missing terms count as 0.
     */
    fun updateTotalDuration() {
        if (fxUnitType.isContinuous()) {
            val at = timeAItem.currentParam?.pointValue ?: 0f
            val bt = timeBItem.currentParam?.pointValue ?: 0f
            val fd = fadeItem.currentParam?.pointValue ?: 0f
            totalDurationLive.value = (at + bt + fd).div(1000)
            return
        }
        // 非连续：次数 / 频率
        val hz = rateScale(rateItem.currentParam?.pointValue ?: 2f)
        val count = delayItem.currentParam?.pointValue ?: 0f
        totalDurationLive.value = count / hz
    }

    /**
     * A null fadeIn or fadeOut leaves that time item and its hide flags unchanged. The light mode
     * is set after all parameters, and updateTotalDuration runs last because it reads the time,
     * sustain, rate and count items just assigned.
     */
    fun applyUnit(unit: FxProgramParams) {
        //逐项设置光参数
        mainValue.currentParam = unit.start
        tintItem.currentParam = unit.lightness
        hueItem.currentParam = unit.hue
        saturationItem.currentParam = unit.sat
        AppLogger.log("initOrResetFxUnit  cct= ${unit.cct?.rangeScope}")
        cctItem.currentParam = unit.cct
        cctOffsetItem.currentParam = unit.gm
        unit.fadeIn?.let {
            firstFlag = it.hideSeekbar
            secondFlag = it.hideFourOption
            timeAItem.currentParam = it.lightParam
        }
        unit.fadeOut?.let {
            thirdFlag = it.hideSeekbar
            fourthFlag = it.hideFourOption
            timeBItem.currentParam = it.lightParam
        }
        fadeItem.currentParam = unit.sustain
        rateItem.currentParam = unit.strobe
        delayItem.currentParam = unit.strobeCount
        brightnessItem.currentParam = unit.speed
        stepItem.currentParam = unit.circulate

        lightModeLive.value = unit.lightMode

        //更新总时间
        updateTotalDuration()
    }
}

/**
 * Shows whole kelvin, so 5600 becomes "5600K".
 */
private val cctFormatter: (Float) -> String = {
    NumberUtils.formatDecimal(it, 0, autoDecimal = false) + "K"
}

private val cctOffsetFormatter: (Float) -> String = {
    NumberUtils.formatDecimal(it, 0, autoDecimal = false)
}

private val hueFormatter: (Float) -> String = {
    NumberUtils.formatDecimal(it, 0, autoDecimal = false) + "°"
}

/**
 * Scales by 100 and rounds, so 0.456 shows as "46%".
 */
private val saturationFormatter: (Float) -> String = {
    "${(it * 100).roundToInt()}%"
}

private val tintFormatter: (Float) -> String = {
    NumberUtils.formatDecimal(it, 1, autoDecimal = true) + "%"
}

/**
 * 毫秒转换为秒显示
 */
private val timeAFormatter: (Float) -> String = {
    NumberUtils.formatDecimal(it / 1000f, 1, autoDecimal = true) + "s"
}

/**
 * Converts milliseconds to seconds, so 1500 shows as 1.5 followed by "s".
 */
private val timeBFormatter: (Float) -> String = {
    NumberUtils.formatDecimal(it / 1000f, 1, autoDecimal = true) + "s"
}

/**
 * Shows the sustain time the same way as the fade times, converting milliseconds to seconds.
 */
private val fadeFormatter: (Float) -> String = {
    NumberUtils.formatDecimal(it / 1000f, 1, autoDecimal = true) + "s"
}

/** A strobe rate is kept as an index into the strobe steps, as in manual FX. */
private fun rateScale(index: Float): Float = index.toInt().stepAt()

/**
 * Converts the stored index through rateScale, formats it to one decimal, then appends the
 * localized count unit and "/s".
 */
private val rateFormatter: (LightParam, Context) -> String = { param, context ->
    val rateText = NumberUtils.formatDecimal(rateScale(param.pointValue), 1, autoDecimal = true)
    val word = context.getString(AppResources.StringIds.countUnit)
    "$rateText$word/s"
}

/**
 * toInt truncates toward zero, so 3.7 shows as "3" followed by the count unit.
 */
private val delayFormatter: (LightParam, Context) -> String = { param, context ->
    val pointValueText = param.pointValue.toInt()
    val word = context.getString(AppResources.StringIds.countUnit)
    "$pointValueText$word"
}

/**
 * Formats like the delay text: the value is truncated to an int, then the count unit is appended.
 */
private val stepFormatter: (LightParam, Context) -> String = { param, context ->
    val pointValueText = param.pointValue.toInt()
    val word = context.getString(AppResources.StringIds.countUnit)
    "$pointValueText$word"
}
