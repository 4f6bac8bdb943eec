/*
 * Draws its image centered vertically on the surrounding text.
 */
package model

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalCenterImageSpan(drawable: Drawable, verticalAlignment: Int = ALIGN_BOTTOM) :
    ImageSpan(drawable, verticalAlignment) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        val fontMetricsInt = paint.fontMetricsInt
        // The result is the midpoint of ascent and descent around baseline y, minus half the
        // drawable. For example, y 100, ascent -40, descent 10 and a 20px-high drawable give 85 -
        // 10 = 75.
        val transY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2f -
                drawable.bounds.bottom / 2f
        canvas.save()
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
    }
}
