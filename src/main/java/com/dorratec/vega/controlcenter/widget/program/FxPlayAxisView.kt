/*
 * Draws an FX program timeline and turns touches into scrolling, seeking and loop-range changes.
 * Times are kept in milliseconds and mapped to pixels by timeToX and xToTime, which both depend on
 * startPadding, the scroll offsetX and the scale's pxPerSecond; every drawing and touch step goes
 * through these two. onDraw records the cursor's drawn x in cursorInfo, and the next ACTION_DOWN
 * tests the finger against that value to decide whether a drag seeks. The owning screen pushes
 * tracks, time, scale and mode in through the setters and hears back through the listeners.
 */
package com.dorratec.vega.controlcenter.widget.program

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.fx.FxTrack
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import com.dorratec.vega.util.DimensionUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Play timeline of the FX program: a time ruler on top and one row of unit blocks per light
 * track, scrolled sideways by dragging. A cursor marks the play position; dragging it (while not
 * playing) seeks. In range mode a drag marks the loop range. A tap on the blocks asks to edit the
 * FX.
 */
class FxPlayAxisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    /** Where the play cursor is drawn, in view pixels. */
    class CursorInfo(var position: Float = 0f)

    /**
     * Rewritten on every onDraw, so it holds the cursor x of the last frame drawn, which touch
     * hit-testing reads.
     */
    val cursorInfo = CursorInfo()

    /** Horizontal scroll of the content, zero or negative. */
    var offsetX = 0f
        private set

    /**
     * Changed only through setRangeMode; while true, drags mark a loop range instead of seeking or
     * scrolling.
     */
    var rangeMode = false
        private set

    private var timeScale = TimeScale.ONE_SECOND
    private var tracks: List<FxTrack> = emptyList()
    private var currentTime = 0L
    private var playing = false
    /**
     * Loop range in milliseconds, first never greater than second when set by a drag; null when no
     * range is marked.
     */
    private var loopRange: Pair<Long, Long>? = null

    /**
     * Fired on each move of a cursor drag; setCurrentTime does not fire it.
     */
    var currentTimeChangeListener: ((Long) -> Unit)? = null
    private var clickFxAreaListener: (() -> Unit)? = null
    private var rangeChangeListener: ((Pair<Long, Long>?, Boolean) -> Unit)? = null

    private val headerHeight = DimensionUtils.dipToPx(this, 24f)
    private val rowHeight = DimensionUtils.dipToPx(this, 16f)
    private val rowGap = DimensionUtils.dipToPx(this, 4f)
    private val columnWidth = DimensionUtils.dipToPx(this, 56f)
    private val startPadding = DimensionUtils.dipToPx(this, 16f)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val rulerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x99FFFFFF.toInt()
        textSize = DimensionUtils.dipToPx(this@FxPlayAxisView, 10f)
    }
    private val flashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFB400.toInt() }
    private val continuousPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3D8BFF.toInt() }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x40FFFFFF }
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFF5533.toInt()
        strokeWidth = DimensionUtils.dipToPx(this@FxPlayAxisView, 2f)
    }
    private val rect = RectF()

    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var draggingCursor = false
    private var rangeStartTime = 0L

    /** Pixels per second at the current scale. */
    private val pxPerSecond: Float
        get() = columnWidth / timeScale.second

    /**
     * Milliseconds to view x. Example: startPadding 16, offsetX -100 and 56 px per second turn
     * 2500 ms into 16 - 100 + 140 = 56.
     */
    fun timeToX(time: Long): Float = startPadding + offsetX + time / 1000f * pxPerSecond

    /**
     * Inverse of timeToX, clamped so points left of the content start map to 0 ms; fractions of a
     * millisecond are dropped.
     */
    fun xToTime(x: Float): Long = max(0L, ((x - startPadding - offsetX) / pxPerSecond * 1000f).toLong())

    /** Longest track end, in ms. */
    private fun totalTime(): Long =
        ((tracks.maxOfOrNull { track -> track.fxUnits.maxOfOrNull { it.endTime } ?: 0f } ?: 0f) * 1000).toLong()

    /** Puts back the state kept by the screen across a view rebuild. */
    fun restoreState(position: Long, scale: TimeScale, offset: Float, range: Pair<Long, Long>?) {
        currentTime = position
        timeScale = scale
        // A positive offset would scroll before the start, so it is cut to 0; the lower scroll
        // bound is not applied here.
        offsetX = min(0f, offset)
        loopRange = range
        invalidate()
    }

    fun setAllFx(list: List<FxTrack>?) {
        tracks = list.orEmpty()
        // The measured height depends on the track count, so a new list needs a new layout as well
        // as a redraw.
        requestLayout()
        invalidate()
    }

    fun setCurrentTime(time: Long?) {
        currentTime = time ?: 0L
        invalidate()
    }

    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
    }

    fun setTimeScale(scale: TimeScale?) {
        if (scale == null || scale == timeScale) return
        // Keeps the play position where it is on screen while zooming.
        val anchor = timeToX(currentTime) - startPadding
        timeScale = scale
        // Picks the offset that keeps timeToX(currentTime) unchanged. Example: 10 s at 56 px/s
        // with offsetX -300 gives anchor 260; at 28 px/s the offset becomes 260 - 280 = -20, so
        // the cursor stays put. A positive result is cut to 0, and then the cursor moves.
        offsetX = min(0f, anchor - currentTime / 1000f * pxPerSecond)
        invalidate()
    }

    /** Entering or leaving range mode clears the loop range. */
    fun setRangeMode(enabled: Boolean) {
        if (rangeMode == enabled) return
        rangeMode = enabled
        // The listener hears of the clearing only when a range existed, and is told to keep
        // playback paused.
        if (loopRange != null) {
            loopRange = null
            rangeChangeListener?.invoke(null, true)
        }
        invalidate()
    }

    fun setClickFxAreaListener(listener: () -> Unit) {
        clickFxAreaListener = listener
    }

    /** Called with the new loop range once a drag sets it, and whether playback should stay paused. */
    fun setRangeChangeListener(listener: (Pair<Long, Long>?, Boolean) -> Unit) {
        rangeChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One header, plus a row and a gap per track, plus a closing gap; with no tracks, one
        // empty row is still reserved.
        val wanted = (headerHeight + max(1, tracks.size) * (rowHeight + rowGap) + rowGap).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ruler: one tick per column.
        val firstColumn = max(0, ((-offsetX) / columnWidth).toInt())
        var column = firstColumn
        while (true) {
            val x = startPadding + offsetX + column * columnWidth
            if (x > width) break
            canvas.drawLine(x, headerHeight * 0.6f, x, headerHeight, rulerPaint)
            canvas.drawText(timeScale.getShowText(column), x + 4f, headerHeight * 0.5f, rulerPaint)
            column++
        }
        // Unit blocks.
        tracks.forEachIndexed { row, track ->
            val top = headerHeight + rowGap + row * (rowHeight + rowGap)
            track.fxUnits.forEach { source ->
                rect.set(
                    timeToX((source.startTime * 1000).toLong()), top,
                    timeToX((source.endTime * 1000).toLong()), top + rowHeight
                )
                // Blocks lying entirely outside the view are not drawn.
                if (rect.right >= 0 && rect.left <= width) {
                    canvas.drawRoundRect(rect, rowHeight / 4, rowHeight / 4,
                        if (source.type == FxUnitType.FLASH) flashPaint else continuousPaint)
                }
            }
        }
        loopRange?.let { (start, end) ->
            canvas.drawRect(timeToX(start), 0f, timeToX(end), height.toFloat(), rangePaint)
        }
        // Saved for ACTION_DOWN, which tests the finger against this x.
        cursorInfo.position = timeToX(currentTime)
        canvas.drawLine(cursorInfo.position, 0f, cursorInfo.position, height.toFloat(), cursorPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                dragging = false
                // The cursor can be grabbed only outside range mode and while not playing, within
                // twice the touch slop of where it was last drawn.
                draggingCursor = !rangeMode && !playing && abs(event.x - cursorInfo.position) < touchSlop * 2
                // Anchor of a range drag; the range spans from here to the finger.
                rangeStartTime = xToTime(event.x)
                // Keeps a scrolling parent from taking over the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Only horizontal travel beyond the slop starts a drag; vertical motion never
                // does.
                if (!dragging && abs(event.x - downX) > touchSlop) dragging = true
                if (dragging) {
                    when {
                        rangeMode -> {
                            val now = xToTime(event.x)
                            // Ordering the two ends lets a range be drawn leftward as well as
                            // rightward.
                            loopRange = min(rangeStartTime, now) to max(rangeStartTime, now)
                        }
                        draggingCursor -> {
                            currentTime = xToTime(event.x)
                            currentTimeChangeListener?.invoke(currentTime)
                        }
                        else -> {
                            // The scroll limit is the content width plus padding on both sides,
                            // minus the view width, and zero when everything fits. Example: 30 s
                            // at 56 px/s in a 1080 px view with 16 px padding gives 1680 + 32 -
                            // 1080 = 632, so offsetX stays within -632..0.
                            val maxScroll = max(0f, totalTime() / 1000f * pxPerSecond + startPadding * 2 - width)
                            offsetX = (offsetX + event.x - lastX).coerceIn(-maxScroll, 0f)
                        }
                    }
                    invalidate()
                }
                // Updated on every move, so scrolling applies only the motion after the drag
                // starts, not the slop already travelled.
                lastX = event.x
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    // A tap on the ruler is not an FX-area tap, but every tap still goes through
                    // performClick.
                    if (event.y > headerHeight) clickFxAreaListener?.invoke()
                    performClick()
                } else if (rangeMode) {
                    // A range of zero length is no range.
                    val range = loopRange?.takeIf { it.second > it.first }
                    loopRange = range
                    // A new range restarts a playing FX in it; a cleared one leaves it paused.
                    rangeChangeListener?.invoke(range, range == null)
                    invalidate()
                }
                // Drags outside range mode need nothing at release beyond resetting these flags.
                dragging = false
                draggingCursor = false
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture resets the drag flags without calling any listener.
                dragging = false
                draggingCursor = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
