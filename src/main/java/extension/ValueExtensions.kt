package extension

import com.dorratec.vega.data.effect.bean.Value

/** The start of a float value, 0 when absent. */
fun Value<Float>.toFloatValue(): Float = start ?: 0f

/** The start of an int value, 0 when absent. */
fun Value<Int>.toIntValue(): Int = start ?: 0
