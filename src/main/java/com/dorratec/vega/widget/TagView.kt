/*
 * Draws a circle of a configurable color, or, when the ring is enabled and the view is selected, a
 * filled inner dot surrounded by a stroked ring. Radius, inner radius, color, stroke width and the
 * ring flag are read once from XML attributes during init. Selection is kept in a private field
 * that setBgColor, isSelected and setSelected share, and every change triggers a redraw.
 */
package com.dorratec.vega.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dorratec.vega.AppResources
import kotlin.jvm.JvmOverloads

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var selected: Boolean = false
    var color = Color.rgb(255, 255, 255)
    var radius = 0f
    /**
     * Fallback radius in pixels used when the layout does not set tv__radius.
     */
    private val defaultRadius = 14 * 2
    var innerRadius = 0f
    private val paint: Paint

    var ringEnabled = false

    var strokeWidth: Float = 0f

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val attr = context.obtainStyledAttributes(attrs, AppResources.Styleable.TagView)
        radius = attr.getDimension(AppResources.Styleable.TagView_tv__radius, defaultRadius.toFloat())
        innerRadius = attr.getDimension(AppResources.Styleable.TagView_tv__innerRadius, 0f)
        color = attr.getColor(AppResources.Styleable.TagView_tv__color, color)
        strokeWidth = attr.getDimension(AppResources.Styleable.TagView_tv__stroke_width, 0f)
        ringEnabled = attr.getBoolean(AppResources.Styleable.TagView_tv__ringEnabled, false)
        attr.recycle()
    }

    /**
     * Recoloring also marks the view selected, so a ring-enabled tag switches to its ring style.
     */
    fun setBgColor(@ColorInt color: Int) {

        selected = true
        this.color = color;
        invalidate();
    }

    override fun isSelected(): Boolean {
        return selected
    }

    /**
     * Stores selection only in the private field; View's own selected state is not updated because
     * super is not called.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the width serves as both the x and y center, so the circle sits centered only when
        // the view is as tall as it is wide.
        var width = measuredWidth / 2

        // Set our paint options:
        paint.color = color
        paint.style = Paint.Style.FILL

        if (ringEnabled && isSelected()) {
            canvas.drawCircle(width.toFloat(), width.toFloat(), innerRadius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            // A stroke is centered on its path, so shrinking the radius by half the stroke width
            // keeps the ring's outer edge at radius.
            canvas.drawCircle(
                width.toFloat(),
                width.toFloat(),
                radius - strokeWidth / 2,
                paint
            )
            // Returning here keeps the plain filled circle from covering the ring.
            return
        }
        canvas.drawCircle(width.toFloat(), width.toFloat(), radius, paint)
    }
}
