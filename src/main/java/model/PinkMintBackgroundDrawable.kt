package model

import android.content.Context

import com.dorratec.vega.util.DimensionUtils

/**
 * 粉绿背景（#FFD9EF, #B3FFD9）
 */
class PinkMintBackgroundDrawable(
    private val context: Context,
    viewHeight: Float = DimensionUtils.dipToPx(context, 44f),
    barHeight: Float = DimensionUtils.dipToPx(context, 28f),
    horizontalInset: Float = DimensionUtils.dipToPx(context, 15f)
) : ColorBackgroundDrawable(
    context,
    colors = "#FFD9EF, #B3FFD9",
    stops = "0, 1",
    viewHeight = viewHeight,
    barHeight = barHeight,
    horizontalInset = horizontalInset
)
