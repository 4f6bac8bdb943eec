/*
 * Turns scopes and stored light values into LightParam objects and formats them as text. Range
 * channels go through RangeParams, with defaults supplied by caller lambdas. Point channels
 * collapse to a single value.
 */
@file:JvmName("SoundFxUnitKt")

package com.dorratec.vega.data.sound.bean

import com.dorratec.vega.data.effect.bean.Value
import app.effect.light.LightParam
import melnoza.RangeParams

/**
 * Returns its argument unchanged; callers use it as a default point that ignores the scope.
 */
fun getLimitValue(value: Float): Float = value

/**
 * Clamps each end of the scope inward, e.g. bounds 60 and 240 turn (0, 300) into (60, 240), while
 * (100, 200) stays unchanged.
 */
fun getLimitValue(minValue: Float, maxValue: Float, scope: Pair<Float, Float>): Pair<Float, Float> {
    return Pair(scope.first.takeIf { it >= minValue } ?: minValue,
        scope.second.takeIf { it <= maxValue } ?: maxValue)
}

/**
 * Shows only the point value when the point option is checked; otherwise it shows the range as
 * first-second, e.g. 3200-5600.
 */
fun getShowText(p: LightParam, value2String: (Float) -> String): String =
    p.takeIf { it.checkedPointOption }?.let {
        value2String.invoke(it.pointValue)
    } ?: (value2String.invoke(p.rangeValue.first) + "-" + value2String.invoke(p.rangeValue.second))

/**
 * Range params offer the range option; an open-ended value starts on the point option.
 */
private fun RangeParams.toRangeLightParam(precision: Float): LightParam {
    // The precision becomes the step used for the point value.
    return LightParam(
        value = rangeValue,
        pointValue = initialValue,
        scope = scope,
        pointStep = precision,
        hasRangeOption = true,
        checkedPointOption = isOpenEnded
    )
}

/**
 * Returns null when there is no scope. Otherwise valueMin supplies the default point and
 * valueRange the default range.
 */
internal fun toRangeLightParam(
    scope: Pair<Float, Float>?,
    initialValue: Value<Float>?,
    valueMin: (Pair<Float, Float>) -> Float,
    valueRange: (Pair<Float, Float>) -> Pair<Float, Float>,
    precision: Float,
) = scope?.let {
    RangeParams(
        scope = it,
        value = initialValue,
        getDefaultPointValue = valueMin,
        getDefaultRangeValue = valueRange
    ).toRangeLightParam(precision)
}

/**
 * Builds a point param whose range collapses to one value, e.g. value 0.5 gives (0.5, 0.5); it has
 * no range option and the point option is checked.
 */
internal fun toPointLightParam(
    scope: Pair<Float, Float>,
    value: Float?,
    defaultValue: (scope: Pair<Float, Float>) -> Float,
    precision: Float
): LightParam {
    // A missing stored value falls back to the default computed from the scope.
    val pointValue = value ?: defaultValue.invoke(scope)
    return LightParam(
        value = Value(pointValue, pointValue),
        scope = scope,
        pointStep = precision,
        hasRangeOption = false,
        checkedPointOption = true
    )
}

/**
 * Converts an int Value to floats, keeping null ends and the mode; a null receiver gives null.
 */
fun Value<Int>?.intValueToFloatValue(): Value<Float>? = this?.let {
    Value(it.start?.toFloat(), it.end?.toFloat(), mode = it.mode)
}
