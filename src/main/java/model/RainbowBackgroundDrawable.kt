package model

import android.content.Context

import com.dorratec.vega.util.DimensionUtils

/**
 * 彩虹背景（#FF0000, #FFFF00, #00FF00, #00FFFF, #0000FF, #FF00FF, #FF0000）
 */
class RainbowBackgroundDrawable(
    private val context: Context,
    viewHeight: Float = DimensionUtils.dipToPx(context, 44f),
    barHeight: Float = DimensionUtils.dipToPx(context, 28f),
    horizontalInset: Float = DimensionUtils.dipToPx(context, 15f)
) : ColorBackgroundDrawable(
    context,
    colors = "#FF0000, #FFFF00, #00FF00, #00FFFF, #0000FF, #FF00FF, #FF0000",
    stops = "0f, 0.167f, 0.333f, 0.5f, 0.667f, 0.833f, 1f",
    viewHeight = viewHeight,
    barHeight = barHeight,
    horizontalInset = horizontalInset
)
