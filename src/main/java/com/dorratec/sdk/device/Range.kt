package com.dorratec.sdk.device

import androidx.annotation.Keep

/**
 * A pair of integers representing the lower and upper bounds of a range.
 *
 * @param lower the lower bound
 * @param upper the upper bound
 */
@Keep
data class Range(val lower: Int, val upper: Int)
