/*
 * Turns a LightParam back into a Value, or into a Fade, picking the point or the range by
 * checkedPointOption. A clamp helper bounds floats to a (min, max) pair.
 */
package app.effect.light

import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.FadeCurve
import com.dorratec.vega.data.effect.bean.PassMode
import com.dorratec.vega.data.effect.bean.Value

/**
 * Returns the nearest bound when outside, e.g. 12 with (0, 10) gives 10.
 */
fun Float.clamp(scope: Pair<Float, Float>): Float =
    if (this < scope.first) scope.first else if (this > scope.second) scope.second else this

fun LightParam.toFade(): Fade {
    val value = toValue(needMode = false) { it.toInt() }
    // optionSelectedNum indexes the FadeCurve constants. Null selects the first one.
    return Fade(value, FadeCurve.values()[optionSelectedNum ?: 0])
}

fun LightParam.toIntValue() = toValue { it.toInt() }

fun LightParam.toFloatValue() = toValue { it }

fun <T : Number> LightParam.toValue(
    needMode: Boolean = true,
    f1: (Float) -> T
): Value<T> {
    // In point mode only start is set and end is null. The mode is included only when needMode is
    // set and a selection exists.
    return Value(
        start = f1(if (checkedPointOption) pointValue else rangeValue.first),
        end = if (checkedPointOption) null else f1(rangeValue.second),
        mode = optionSelectedNum?.takeIf { needMode }?.let { PassMode.values()[it] }
    )
}
