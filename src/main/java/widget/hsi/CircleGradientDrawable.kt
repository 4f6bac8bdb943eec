/*
 * Draws a filled colour-wheel disc from two paints that share one centre and radius, a sweep layer
 * with a radial layer over it. setBounds rebuilds both shaders and caches the centre that draw
 * uses. Alpha and colour-filter changes go to both paints together, so the layers stay matched.
 */
package widget.hsi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable

internal class CircleGradientDrawable() : Drawable() {
    private val sweepPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radialPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var radius = 0f
    private var centerX = 0f
    private var centerY = 0f

    // Hue wheel, overlaid with a radial fade from white in the centre to transparent at the radius
    fun updateShaders() {
        // Reads the centre from bounds and the current radius, so a later change to radius needs
        // another call here before the radial layer fits the drawn circle.
        val centerX: Int = this.bounds.centerX()
        val centerY: Int = this.bounds.centerY()
        // Null positions space the seven colours evenly round the circle, and red at both ends
        // closes the wheel without a seam.
        val sweepGradient = SweepGradient(
            centerX.toFloat(), centerY.toFloat(),
            intArrayOf(
                Color.RED, Color.MAGENTA,
                Color.BLUE, Color.CYAN,
                Color.GREEN, Color.YELLOW,
                Color.RED
            ),
            null
        )
        val radialGradient =
            RadialGradient(centerX.toFloat(), centerY.toFloat(), this.radius, -1, 16777215, Shader.TileMode.CLAMP)
        this.sweepPaint.shader = sweepGradient
        this.radialPaint.shader = radialGradient
    }

    override fun draw(canvas: Canvas) {
        // The radial layer must be drawn second to lie over the wheel.
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.sweepPaint)
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.radialPaint)
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        // Translucent, since the radial layer is partly transparent.
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        this.sweepPaint.setAlpha(alpha)
        this.radialPaint.setAlpha(alpha)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        // super runs first so bounds already holds the new rectangle when updateShaders reads it.
        super.setBounds(left, top, right, bottom)
        this.updateShaders()
        this.centerX = bounds.centerX().toFloat()
        this.centerY = bounds.centerY().toFloat()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.sweepPaint.setColorFilter(colorFilter)
        this.radialPaint.setColorFilter(colorFilter)
    }
}
