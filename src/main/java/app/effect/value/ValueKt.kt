package app.effect.value

import com.dorratec.vega.data.effect.bean.Value
import kotlin.math.roundToInt

/** The start of an int parameter, 0 when it has none. */
fun Value<Int>.startInt(): Int = start ?: 0

/** The start of a float parameter, 0 when it has none. */
fun Value<Float>.startFloat(): Float = start ?: 0f

/** The parameter with its start and end rounded to whole numbers. */
fun Value<Float>.toIntValue(): Value<Int> = Value(start?.roundToInt(), end?.roundToInt(), mode)

/** The parameter as floats. */
fun Value<Int>.toFloatValue(): Value<Float> = Value(start?.toFloat(), end?.toFloat(), mode)
