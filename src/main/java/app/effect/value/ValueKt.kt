package app.effect.value

import com.dorratec.vega.data.effect.bean.Value

/** The start of an int parameter, 0 when it has none. */
fun Value<Int>.startInt(): Int = start ?: 0

/** The start of a float parameter, 0 when it has none. */
fun Value<Float>.startFloat(): Float = start ?: 0f
