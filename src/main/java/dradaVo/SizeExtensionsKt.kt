/*
 * Small Size helpers for pixel count and width-to-height ratio.
 */
package dradaVo

import android.util.Rational
import android.util.Size

fun Size.area() = width * height

fun Size.toRational() = Rational(width, height)
