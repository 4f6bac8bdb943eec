/*
 * Draws the round selector that follows the finger: a white disc, an inner disc in the picked
 * colour inset by the ring width, and a soft shadow just outside. Its size is fixed by sViewRadius
 * whatever the layout asks. setPaintColor recolours the inner disc and redraws.
 */
package com.dorratec.vega.regulate.colors.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorratec.vega.util.dipToPx

class ColorSelectorView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val ringWidth = dipToPx(3f) // 白色圈宽度
    private val shadowRadius = dipToPx(4f) // 阴影范围
    private val diameter = dipToPx(32f) // 圆形控件直径
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Starts transparent, so only the white disc shows until a colour is set.
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
    }
    /**
     * Half the diameter plus the shadow reach, that is 16dp + 4dp = 20dp, so the 40dp square
     * leaves room for the blur; the picker also subtracts it from its wheel radius.
     */
    val sViewRadius get() = (diameter / 2) + shadowRadius

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // An OUTER blur paints only outside the circle's edge, so the shadow never darkens the
        // disc.
        maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER)
        color = Color.parseColor("#26000000")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = measuredWidth / 2f
        val cy = measuredHeight / 2f
        canvas.drawCircle(cx, cy, diameter / 2, fillPaint) // 画白色圆环
        canvas.drawCircle(cx, cy, (diameter / 2 - ringWidth), colorPaint) // 画色值显示圆
        canvas.drawCircle(cx, cy, diameter / 2, shadowPaint) // 画阴影
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the measure specs and always takes a square of 2 × sViewRadius.
        setMeasuredDimension((sViewRadius * 2).toInt(), (sViewRadius * 2).toInt())
    }

    fun setPaintColor(color: Int) {
        colorPaint.color = color
        invalidate()
    }
}
