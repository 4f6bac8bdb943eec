package com.dorratec.vega.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

@JvmOverloads
fun Number.formatDecimal(digests: Int, override: Boolean = true): String {

	// When override is true the value is always padded or rounded to exactly digests places, e.g.
	// 8.1 with 3 gives "8.100"; the other branch drops trailing zeros.
	if (override) { // 有的时候取值，如8.123取3位变8.123
		return String.format("%.${digests}f", toDouble())
	}
	val instance = NumberFormat.getNumberInstance()
	instance.maximumFractionDigits = digests
	instance.roundingMode = RoundingMode.HALF_UP
	// Grouping is off so 1234.5 comes out as "1234.5", not "1,234.5"; the locale's decimal comma stays.
	instance.isGroupingUsed = false
	val result = instance.format(this)

	return result
}

fun Number.decimalPlaces(): Int { // 8.111 3
	val str = toString()
	return if (str.contains(".")) {
		// Counts characters after the last dot, e.g. "8.111" gives 3; a Double in exponent form
		// such as 1.0E-5 is counted from its text, giving 4.
		str.length - str.lastIndexOf(".") - 1
	} else
		0
}

/**
 * The float is widened to double first, so its binary value is rounded, e.g. 1.56 to 1 place gives
 * 1.6.
 */
fun roundHalfUp(d: Float, decimals: Int) = // 1.56 取1位处理, 1.6
	BigDecimal(d.toDouble()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

/** This value rounded half up to [decimals] places, as [roundHalfUp]. */
fun Float.roundTo(decimals: Int) = roundHalfUp(this, decimals)

fun ceilToScale(d: Float, scale: Int) = BigDecimal(d.toDouble()).setScale(scale, RoundingMode.CEILING).toFloat()

fun floorToScale(d: Float, scale: Int) = BigDecimal(d.toDouble()).setScale(scale, RoundingMode.FLOOR).toFloat()

fun Number.toRadians() = Math.toRadians(toDouble())

/**
 * The functions above under the name that widgets and view models call them by.
 */
object NumberUtils {
	/** [autoDecimal] drops trailing zeros; otherwise the text always has [digests] places. */
	@JvmStatic
	@JvmOverloads
	fun formatDecimal(value: Number, digests: Int, autoDecimal: Boolean = false): String =
		value.formatDecimal(digests, !autoDecimal)

	@JvmStatic
	fun decimalPlaces(value: Number): Int = value.decimalPlaces()

	@JvmStatic
	fun roundHalfUp(d: Float, decimals: Int): Float = com.dorratec.vega.util.roundHalfUp(d, decimals)

	@JvmStatic
	fun floorToScale(d: Float, scale: Int): Float = com.dorratec.vega.util.floorToScale(d, scale)

	@JvmStatic
	fun toRadians(value: Number): Double = value.toRadians()
}
