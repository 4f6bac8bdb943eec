/*
 * Draws the palette background as a rounded rectangle filled with a horizontal gradient across its
 * rect. With the gradient enabled, the fill uses the warm-white-cool palette and a second pass
 * adds the vertical green-magenta overlay. When disabled, the fill spreads cctValues across the
 * rect and the overlay is skipped. Shaders are built from the rect, so setRect must be given one
 * before drawing.
 */
package cct.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

internal class RoundGradientDrawable(
    val radius: Float
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val strokePaint = Paint(
        Paint.ANTI_ALIAS_FLAG
    )

    private var gradientEnabled = true

    private val bounds = RectF()

    /**
     * Shaders depend on the rect, so they are rebuilt only when it changes; unlike
     * setGradientEnabled, this does not call invalidateSelf.
     */
    fun setRect(rect: RectF) {
        if (rect != bounds) {
            bounds.set(rect)
            updateShaders()
        }
    }

    fun setGradientEnabled(enabled: Boolean) {
        if (gradientEnabled != enabled) {
            gradientEnabled = enabled
            updateShaders()
            invalidateSelf()
        }
    }

    fun updateShaders() {
        if (gradientEnabled) {
            fillPaint.shader = LinearGradient(
                bounds.left, bounds.top,
                bounds.right, bounds.top,
                CctPaletteColors.paletteColors,
                CctPaletteColors.paletteStops,
                Shader.TileMode.CLAMP
            )

            strokePaint.shader = LinearGradient(
                bounds.left, bounds.top,
                bounds.left, bounds.bottom,
                CctPaletteColors.shadowColors,
                CctPaletteColors.shadowStops,
                Shader.TileMode.CLAMP
            )
        } else {
            // Null positions space the cctValues colors evenly from left to right.
            fillPaint.shader = LinearGradient(
                bounds.left, bounds.top,
                bounds.right, bounds.top,
                CctPaletteColors.cctValues,
                null,
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(
            bounds, radius, radius, fillPaint
        )
        if (gradientEnabled) {
            canvas.drawRoundRect(
                bounds, radius, radius, strokePaint
            )
        }
    }

    /**
     * Alpha and color filter reach only the fill paint, not the overlay.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(
        colorFilter: ColorFilter?
    ) {
        fillPaint.colorFilter = colorFilter
    }

    /**
     * Always reports translucent, whatever the colors.
     */
    @Suppress("deprecation")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
