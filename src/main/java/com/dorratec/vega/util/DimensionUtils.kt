/*
 * Converts dp and sp values to pixels from display metrics and reads the screen size. The
 * extension functions do the work, and DimensionUtils exposes them as static calls for Java, where
 * several names lead to the same conversion.
 */
package com.dorratec.vega.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.Rational
import android.util.Size
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment

fun Size.getArea() = width * height

fun Size.getAspectRatio() = Rational(width, height)

/**
 * dip转像素值
 */
fun Context.dipToPx(dipValues: Float): Float = ( dipValues * resources.getDisplayMetrics().density + 0.5f)

fun View.dipToPx(dpValues: Float) = (dpValues * resources.displayMetrics.density + 0.5f)

/**
 * Adding 0.5f before toInt rounds to the nearest pixel: at density 2.75, 10 dp is 27.5 + 0.5 =
 * 28.0, which gives 28 px.
 */
fun Context.dipToPx(dpValues: Int) = (( dpValues * resources.getDisplayMetrics().density + 0.5f)).toInt()

fun View.dipToPx(dpValues: Int) = (dpValues * resources.displayMetrics.density + 0.5f).toInt()

/** dp in pixels by the system's display metrics. */
fun dp(dpValue: Int): Int = com.dorratec.common.util.DensityUtils.dpToPx(dpValue.toFloat())

fun Fragment.dipToPx(dpValues: Int) = (dpValues * resources.getDisplayMetrics().density + 0.5f).toInt()

/**
 * 像素值转dip
 */
fun View.pxToDip(dip: Int) = (( dip / resources.displayMetrics.density + 0.5f)).toInt()

fun Context.getScreenSize(): Size {

	val windowManager = getSystemService(WindowManager::class.java)

	// From API 30 the size comes from the current window metrics' bounds; earlier versions read
	// the display's real size.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		val windowMetrics = windowManager!!.currentWindowMetrics
		windowMetrics.bounds.let {
			return Size(it.width(), it.height())
		}
	}

	val point = Point()
	windowManager!!.defaultDisplay.getRealSize(point)
	return Size(point.x, point.y)
}


/**
 * 根据 sp值大小转像素值
 * @param spValues
 */
fun View.spToPx(spValues: Float): Float {
	// scaledDensity comes from the system resources, not this view's, so it carries the device
	// density and the user's font scale. At density 3.0 and font scale 1.15, 14 sp gives 48.3 px.
	val fontScale = Resources.getSystem().displayMetrics.scaledDensity
	return spValues * fontScale
}

fun View.spToPx(spValues: Int): Int {
	val fontScale = Resources.getSystem().displayMetrics.scaledDensity
	// toInt truncates, so 48.3 becomes 48.
	return (spValues * fontScale).toInt()
}

/**
 * The conversions above, called as DimensionUtils.x(receiver, value).
 */
object DimensionUtils {

	/**
	 * Each wrapper only forwards to its extension. dipToPxInt, dipIntToPx, dip, dpToPx and
	 * dpToPxInFragment all reach the same rounded Int conversion.
	 */
	@JvmStatic
	fun dipToPx(context: Context, dipValues: Float): Float = context.dipToPx(dipValues)

	@JvmStatic
	fun dipToPx(context: Context, dpValues: Int): Int = context.dipToPx(dpValues)

	@JvmStatic
	fun dipToPx(view: View, dpValues: Float): Float = view.dipToPx(dpValues)

	@JvmStatic
	fun dipToPx(view: View, dpValues: Int): Int = view.dipToPx(dpValues)

	@JvmStatic
	fun dipToPx(fragment: Fragment, dpValues: Int): Int = fragment.dipToPx(dpValues)

	@JvmStatic
	fun dipToPxInt(context: Context, dpValues: Int): Int = context.dipToPx(dpValues)

	@JvmStatic
	fun dipToPxInt(view: View, dpValues: Int): Int = view.dipToPx(dpValues)

	@JvmStatic
	fun dipIntToPx(view: View, dpValues: Int): Int = view.dipToPx(dpValues)

	@JvmStatic
	fun dipToPxFloat(context: Context, dipValues: Float): Float = context.dipToPx(dipValues)

	@JvmStatic
	fun dipToPxFloat(view: View, dpValues: Float): Float = view.dipToPx(dpValues)

	@JvmStatic
	fun dipToPxF(view: View, dpValues: Float): Float = view.dipToPx(dpValues)

	@JvmStatic
	fun dip(fragment: Fragment, dpValues: Int): Int = fragment.dipToPx(dpValues)

	@JvmStatic
	fun dpToPx(fragment: Fragment, dpValues: Int): Int = fragment.dipToPx(dpValues)

	@JvmStatic
	fun dpToPx(view: View, dpValues: Int): Int = view.dipToPx(dpValues)

	@JvmStatic
	fun dpToPxInFragment(fragment: Fragment, dpValues: Int): Int = fragment.dipToPx(dpValues)

	@JvmStatic
	fun spToPx(view: View, spValues: Float): Float = view.spToPx(spValues)

	@JvmStatic
	fun getScreenSize(context: Context): Size = context.getScreenSize()
}
