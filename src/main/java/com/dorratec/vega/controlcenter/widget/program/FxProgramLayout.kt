package com.dorratec.vega.controlcenter.widget.program

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape
import layout.drawer.LayoutDrawer
import kotlin.math.abs
import kotlin.math.min

/**
 * Shows a program's light layout (the shape and its numbered light points) through
 * [LayoutDrawer]: points can be tapped, coloured with the lights' current values, marked as
 * selected, and dragged when the layout is a custom one.
 */
class FxProgramLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val drawer = LayoutDrawer()
    private var hasShape = false
    /** Custom points handed in before the first shape; the drawer takes them once it has one. */
    private var pendingCustomPoints: List<PointF>? = null
    private var pointClickListener: ((Int) -> Boolean)? = null
    private var bgClickListener: (() -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var touchedIndex: Int? = null
    private var dragging = false

    /** Whether points react to taps; a disabled layout still shows its points. */
    private var pointsEnabled = true

    init {
        drawer.setColors(
            Color.parseColor("#4D4E52"),
            Color.parseColor("#2A2B2E"),
            Color.WHITE,
            Color.parseColor("#FFB400"),
            Color.parseColor("#1B1C1E")
        )
    }

    /** Positions of a custom layout's points, as fractions of the drawing size. */
    val customPoints: List<PointF>
        get() = drawer.customPoints

    fun setLayoutShape(shape: FxLayoutShape?) {
        if (shape == null) return
        drawer.setShape(shape)
        hasShape = true
        pendingCustomPoints?.let { drawer.setCustomPoints(it) }
        pendingCustomPoints = null
        if (width > 0 && height > 0) drawer.setSize(min(width, height))
        invalidate()
    }

    fun setCustomPoints(points: List<PointF>?) {
        if (hasShape) drawer.setCustomPoints(points ?: emptyList()) else pendingCustomPoints = points
        invalidate()
    }

    /** Colours of the points by index; a null or transparent colour leaves the point plain. */
    fun setPointColors(colors: List<Int?>?) {
        drawer.setPointColors(colors.orEmpty().map { it ?: Color.TRANSPARENT })
        invalidate()
    }

    fun setSelectedPoints(points: Set<Int>?) {
        drawer.setSelectedIndices(points ?: emptySet())
        invalidate()
    }

    fun setEnableState(enabled: Boolean) {
        pointsEnabled = enabled
    }

    /** Called with the tapped point's index. */
    fun setPointClickListener(listener: (Int) -> Boolean) {
        pointClickListener = listener
    }

    /** Called for a tap outside every point. */
    fun setBgClickListener(listener: () -> Unit) {
        bgClickListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (hasShape) drawer.setSize(min(w, h))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hasShape) return
        // The square drawing area is centred in the view.
        val size = drawer.getSize()
        canvas.save()
        canvas.translate((width - size) * 0.5f, (height - size) * 0.5f)
        drawer.draw(canvas)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!hasShape) return super.onTouchEvent(event)
        val size = drawer.getSize()
        val x = event.x - (width - size) * 0.5f
        val y = event.y - (height - size) * 0.5f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
                touchedIndex = drawer.findPointAt(x, y)?.index
                parent?.requestDisallowInterceptTouchEvent(touchedIndex != null && drawer.isCustomShape())
            }
            MotionEvent.ACTION_MOVE -> {
                val index = touchedIndex
                if (!dragging && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {
                    dragging = true
                }
                // Only a custom layout's points follow the finger.
                if (dragging && index != null && drawer.isCustomShape() && drawer.movePoint(index, x, y)) {
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    val index = touchedIndex
                    if (index == null) {
                        bgClickListener?.invoke()
                    } else if (pointsEnabled) {
                        pointClickListener?.invoke(index)
                        invalidate()
                    }
                    performClick()
                }
                touchedIndex = null
            }
            MotionEvent.ACTION_CANCEL -> touchedIndex = null
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
