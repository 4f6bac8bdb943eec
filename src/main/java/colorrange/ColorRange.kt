package colorrange

import com.dorratec.vega.data.effect.bean.Value

/** The start of an int parameter, 0 when it has none. */
fun startInt(value: Value<Int>): Int = value.start ?: 0

/** The start of a float parameter, 0 when it has none. */
fun startFloat(value: Value<Float>): Float = value.start ?: 0f
