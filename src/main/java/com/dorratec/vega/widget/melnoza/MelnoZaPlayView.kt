/*
 * Redraws on each setUnitData, setCurTime or resetPlay call. All rows share one time scale, set by
 * the row with the longest total time, so shorter rows end before the right edge.
 */
package com.dorratec.vega.widget.melnoza

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorratec.vega.data.effect.bean.FxUnit

/**
 * The manual FX tracks while they play: one row per track, each unit a bar as long as its time
 * (light units filled, pauses grey), and a line at the current play time.
 */
class MelnoZaPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var units: List<List<FxUnit>> = emptyList()
    private var curTime = 0L

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFB300") }
    private val sleepPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF757575") }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setUnitData(units: List<List<FxUnit>>) {
        this.units = units
        invalidate()
    }

    /** Time into the loop, in milliseconds. */
    fun setCurTime(time: Long) {
        curTime = time
        invalidate()
    }

    fun resetPlay() {
        curTime = 0L
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (units.isEmpty() || width == 0) return
        // The longest row's total time spans the full width; it is at least 1, so rows with no
        // time don't divide by zero.
        val longest = units.maxOf { row -> row.sumOf { it.totalTime().toLong() } }.coerceAtLeast(1L)
        val rowHeight = height.toFloat() / units.size
        // Each row keeps 15% of its height empty above and below its bars.
        val gap = rowHeight * 0.15f
        units.forEachIndexed { row, rowUnits ->
            var start = 0L
            val top = row * rowHeight + gap
            val bottom = (row + 1) * rowHeight - gap
            rowUnits.forEach { unit ->
                val end = start + unit.totalTime()
                // Example: with a longest row of 4000 ms and a width of 800, a unit from 1000 to
                // 2000 ms spans x 200 to 400.
                val left = width * start.toFloat() / longest
                val right = width * end.toFloat() / longest
                // One pixel is cut off the right end to leave a gap between neighbouring bars, but
                // never so much that a bar ends before it starts.
                canvas.drawRect(left, top, (right - 1f).coerceAtLeast(left), bottom, if (unit.isActive()) activePaint else sleepPaint)
                start = end
            }
        }
        // The play time is clamped to the scale, so a time past the longest row pins the line to
        // the right edge.
        val x = width * (curTime.coerceIn(0L, longest)).toFloat() / longest
        canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
    }
}
