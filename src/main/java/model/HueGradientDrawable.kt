/*
 * Draws a rounded bar, inset 15dp on each side, whose gradient runs from white at the left to the
 * fully saturated color of hue at the right. The width property serves as the outer height used
 * for vertical centering.
 */
package model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.IntRange
import com.dorratec.vega.util.DimensionUtils

/**
 * 设置对应的饱和度范围
 */
class HueGradientDrawable (val context: Context, @IntRange(from = 0, to = 360) var hue: Int,
            var width: Float = DimensionUtils.dipToPx(context, 44f),
            var height: Float = DimensionUtils.dipToPx( context,28f)): Drawable() {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val fullWidth = bounds.width().toFloat()
        // With the 44dp and 28dp defaults the bar starts 8dp below the top.
        val y = (width - height) / 2f
        // 主体要距离左右两边 15dp
        val startX = DimensionUtils.dipToPx(context, 15f)
        val maxX = fullWidth - startX
        // Saturation 0 with value 1 is always white; saturation 1 gives the pure hue, e.g. hue 120
        // ends in green.
        val start = Color.HSVToColor(floatArrayOf(hue.toFloat(), 0f, 1f))
        val end = Color.HSVToColor(floatArrayOf(hue.toFloat(), 1f, 1f))
        val gradient = LinearGradient(startX, 0f, maxX, 0f, start, end, Shader.TileMode.CLAMP)
        paint.shader = gradient


        canvas.drawRoundRect(startX, y, maxX, y + height,
            DimensionUtils.dipToPx(context, 6f), DimensionUtils.dipToPx(context, 6f), paint)
    }


    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }


}
