/*
 * Draws a two-thumb range slider and keeps its selected interval (minProgress..maxProgress) in
 * sync with drags on the bar, external step buttons and label TextViews found by id. On
 * ACTION_DOWN the bar picks the nearer thumb; on ACTION_MOVE it turns x into a value snapped to
 * _step. Step buttons change the selected thumb by _step through RangeClickListener subclasses and
 * repeat while held. Every change goes through notifyRangeChanged, which refreshes labels and
 * button states, recomputes thumb x from the values, redraws and calls the range listener. Track
 * geometry is set only in onMeasure.
 */
package com.dorratec.vega.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.dorratec.common.util.AppUtils
import com.dorratec.vega.R
import com.dorratec.vega.util.decimalPlaces
import com.dorratec.vega.util.dipToPx
import com.dorratec.vega.util.performHaptic
import com.dorratec.vega.util.roundTo
import model.CctBackgroundDrawable
import model.PinkMintBackgroundDrawable
import model.RainbowBackgroundDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.roundToInt
import logging.AppLogger

class RangeSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), CoroutineScope by MainScope() {

    /** 轨道两端超出滑块中心的延伸距离 */
    private val edgeOffset = dipToPx(7f)

    /** 拖拽条/轨道的高度 */
    private var thumbRadius = dipToPx(28f)

    /** 拖拽节点控件尺寸 */
    private var thumbSize = dipToPx(44f)

    /** 轨道有效宽度 */
    private var trackWidth = 0f
    /**
     * X of the thumb centre at _minRange and at _maxRange. onMeasure sets them to thumbSize/2 and
     * thumbSize/2 + trackWidth, so a thumb at either end stays fully inside the view.
     */
    private var trackStart = 0f
    private var trackEnd = 0f

    /** 最小值、最大值节点X分量 */
    private var minThumbX = 0f
    private var maxThumbX = 0f

    /** 当前选中的是否为最小值节点 */
    private var minThumbSelected = false

    /**
     * For a CCT track the new bound is also passed to the drawable as a whole temperature (6500.7
     * becomes 6500) and the view is invalidated; other track types only store the value.
     */
    var _maxRange: Float = 100F
        set(value) {
            field = value
            (trackDrawable as? CctBackgroundDrawable)?.let { drawable ->
                drawable.maxTemperature = value.toInt()
                invalidate()
            }
        }
    var _minRange: Float = 0F
        set(value) {
            field = value
            (trackDrawable as? CctBackgroundDrawable)?.let { drawable ->
                drawable.minTemperature = value.toInt()
                invalidate()
            }
        }
    /**
     * -1 means progress not yet set; onMeasure still converts it to x, and setMinThumbX moves a
     * result left of trackStart back to trackStart.
     */
    private var minProgress = -1f
    private var maxProgress = -1f
    /**
     * Increment for the step buttons and the snapping grid during drags; roundDecimal also rounds
     * to its decimal places.
     */
    var _step = 1f

    private val bitmapPaint = Paint()
    private val trackPaint = Paint()
    private val highlightPaint = Paint()

    private var seekBarType: SeekBarType = SeekBarType.NORMAL
    /**
     * Label view id names from rsbShowLabelViewIds, split on commas; bindViewIds trims each one
     * before the lookup.
     */
    var _showViewIds: List<String>? = null
        private set

    /**
     * Assigned in init from the handle drawable, scaled to thumbSize by thumbSize pixels.
     */
    private lateinit var thumbBitmap: Bitmap

    /**
     * Bound labels and their optional formatters; a null formatter shows the range's default
     * toString.
     */
    private val labelViews = ArrayMap<TextView, ((ClosedFloatingPointRange<Float>) -> String)?>()
    /**
     * Step buttons with the touch listener for each, kept so they can be attached again when the
     * bar becomes visible.
     */
    private val decreaseListeners = ArrayMap<View, View.OnTouchListener>()
    private val increaseListeners = ArrayMap<View, View.OnTouchListener>()

    /**
     * Turns press-and-hold into repeated steps. After a 100 ms delay, onTouching runs every 100 ms
     * until release or until a subclass calls stopRepeat. A release within 120 ms of the down also
     * calls onTouched once.
     */
    private open class RangeClickListener(
        val rangeSeekBar: RangeSeekBar
    ) : View.OnTouchListener {
        var job: Job? = null
        // Set by stopRepeat; the loop checks it after each onTouching, so a subclass that stops at
        // a bound ends the loop.
        var cancelled = false

        fun stopRepeat() {
            rangeSeekBar.performHaptic()
            cancelled = true
            job?.cancel()
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val rangeSeekBar = rangeSeekBar
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // launch on MainScope dispatches to the main thread, so the body starts only
                    // after onTouch returns, by which time cancelled has been reset below.
                    job = rangeSeekBar.launch {
                        if (cancelled) return@launch
                        // 按下后先延迟一段时间再开始连续触发
                        withContext(Dispatchers.Main) { delay(100L) }
                        while (true) {
                            onTouching()
                            // TouchUp已触发
                            if (cancelled) return@launch
                            // 等待一段时间再次触发
                            withContext(Dispatchers.Main) { delay(100) }
                        }
                    }
                    // Clears the flag left by the previous release. It can follow launch because
                    // the coroutine body has not run yet.
                    cancelled = false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopRepeat()
                    // 按下时间不足120毫秒视为单击, 仅变化一次
                    if (event != null && (event.eventTime - event.downTime) < 120L) {
                        rangeSeekBar.performHaptic()
                        onTouched()
                    }
                }
            }
            // Consuming every event keeps the whole gesture on this listener.
            return true
        }

        open fun onTouched() {}
        open fun onTouching() {}
    }

    /**
     * Lowers whichever thumb was last selected on the bar by one _step.
     */
    private class DecreaseTouchListener(rangeSeekBar: RangeSeekBar) : RangeClickListener(rangeSeekBar) {
        override fun onTouched() {
            if (rangeSeekBar.minThumbSelected) {
                rangeSeekBar.setMinProgress(rangeSeekBar.minProgress - rangeSeekBar._step)
            } else {
                rangeSeekBar.setMaxProgress(rangeSeekBar.maxProgress - rangeSeekBar._step)
            }
            rangeSeekBar.notifyRangeChanged(animation = true)
        }

        override fun onTouching() {
            if (rangeSeekBar.minThumbSelected) {
                rangeSeekBar.setMinProgress(rangeSeekBar.minProgress - rangeSeekBar._step)
                // Holding stops once the min value reaches the lower bound; with _minRange 0 and
                // _step 1, a step from 1 to 0 ends the repeat.
                if (rangeSeekBar.minProgress <= rangeSeekBar._minRange) {
                    stopRepeat()
                }
            } else {
                rangeSeekBar.setMaxProgress(rangeSeekBar.maxProgress - rangeSeekBar._step)
                // The max thumb stops repeating once it has come down to the min value.
                if (rangeSeekBar.minProgress >= rangeSeekBar.maxProgress) {
                    stopRepeat()
                }
            }
            rangeSeekBar.notifyRangeChanged(animation = true)
        }
    }

    /**
     * Raises the last-selected thumb by one _step and mirrors DecreaseTouchListener.
     */
    private class IncreaseTouchListener(rangeSeekBar: RangeSeekBar) : RangeClickListener(rangeSeekBar) {
        override fun onTouched() {
            if (rangeSeekBar.minThumbSelected) {
                rangeSeekBar.setMinProgress(rangeSeekBar.minProgress + rangeSeekBar._step)
            } else {
                rangeSeekBar.setMaxProgress(rangeSeekBar.maxProgress + rangeSeekBar._step)
            }
            rangeSeekBar.notifyRangeChanged(animation = true)
        }

        override fun onTouching() {
            if (rangeSeekBar.minThumbSelected) {
                rangeSeekBar.setMinProgress(rangeSeekBar.minProgress + rangeSeekBar._step)
                // The min thumb stops at the max value, and the max thumb stops at _maxRange.
                if (rangeSeekBar.minProgress >= rangeSeekBar.maxProgress) {
                    stopRepeat()
                }
            } else {
                rangeSeekBar.setMaxProgress(rangeSeekBar.maxProgress + rangeSeekBar._step)
                if (rangeSeekBar.maxProgress >= rangeSeekBar._maxRange) {
                    stopRepeat()
                }
            }
            rangeSeekBar.notifyRangeChanged(animation = true)
        }
    }

    /**
     * Track background drawn ahead of time, built in onMeasure from trackDrawable; it stays null
     * when no drawable is set.
     */
    private var trackBitmap: Bitmap? = null
    private var trackDrawable: Drawable? = null

    init {
        trackPaint.apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            strokeWidth = thumbRadius
        }
        highlightPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.seek_bar_mask)
        }

        seekBarType = SeekBarType.NORMAL
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.RangeSeekBar, defStyleAttr, defStyleRes
        ).apply {
            // rsbType is used as an index into SeekBarType.entries, so the attribute's integer
            // values must follow the enum's declaration order.
            seekBarType = SeekBarType.entries.toTypedArray()[getInt(R.styleable.RangeSeekBar_rsbType, seekBarType.ordinal)]
            thumbSize = getDimension(R.styleable.RangeSeekBar_rsbThumbSize, thumbSize)
            thumbRadius = getDimension(R.styleable.RangeSeekBar_rsbTrackHeight, thumbRadius)
            _maxRange = getFloat(R.styleable.RangeSeekBar_rsbMaxRange, _maxRange)
            _minRange = getFloat(R.styleable.RangeSeekBar_rsbMinRange, _minRange)
            _step = getFloat(R.styleable.RangeSeekBar_rsbStep, _step)
            val increaseViewIds = getString(R.styleable.RangeSeekBar_rsbIncreaseViewIds)
            val decreaseViewIds = getString(R.styleable.RangeSeekBar_rsbDecreaseViewIds)
            val labelText = getString(R.styleable.RangeSeekBar_rsbLabelText)
            val showLabelId = getString(R.styleable.RangeSeekBar_rsbShowLabelViewIds)
            // All attributes are copied into locals before recycle, because the TypedArray must
            // not be read after it.
            recycle()
            _showViewIds = showLabelId?.split(",")
            // 控件 ID 绑定，需要延迟到控件树构建完成后再执行
            post { bindViewIds(increaseViewIds, decreaseViewIds, labelText) }
        }
        val srcThumbBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_handle)
        // 缩放点位位图到指定大小后回收原始位图
        thumbBitmap = Bitmap.createScaledBitmap(srcThumbBitmap, thumbSize.toInt(), thumbSize.toInt(), true)
        // createScaledBitmap can return the source itself when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (srcThumbBitmap != thumbBitmap) {
            srcThumbBitmap.recycle()
        }
    }

    private fun updateLabels() {
        // Skipped while not visible; setVisibility calls it again when the bar is shown.
        if (visibility != VISIBLE) return
        labelViews.forEach { (label, formatter) ->
            label.text = formatter?.invoke(minProgress..maxProgress) ?: (minProgress..maxProgress).toString()
        }
    }

    /**
     * Resolves each comma-separated id name in the app package and looks it up from the parent
     * down; names with no matching view are skipped. The third argument carries the rsbLabelText
     * formats.
     */
    private fun bindViewIds(increaseViewIds: String?, decreaseViewIds: String?, showLabelId: String?) {
        increaseViewIds?.split(",")?.forEach { id ->
            val viewId = resources.getIdentifier(id.trim(), "id", AppUtils.getPackageName())
            val increaseView = (parent as View).findViewById<View>(viewId)
            if (increaseView != null) {
                bindIncreaseView(increaseView)
            }
        }
        decreaseViewIds?.split(",")?.forEach { id ->
            val viewId = resources.getIdentifier(id.trim(), "id", AppUtils.getPackageName())
            val decreaseView = (parent as View).findViewById<View>(viewId)
            if (decreaseView != null) {
                bindDecreaseView(decreaseView)
            }
        }
        val labelViews = showLabelId?.split(",")
        // Label IDs and formats are paired by index, so the nth ID in rsbShowLabelViewIds is
        // formatted with the nth entry of rsbLabelText.
        _showViewIds?.forEachIndexed { index, id ->
            val viewId = resources.getIdentifier(id.trim(), "id", AppUtils.getPackageName())
            val label = (parent as View).findViewById<TextView>(viewId)
            if (label != null && labelViews != null) {
                bindLabel(label) { formatLabel(labelViews[index], it) }
            }
        }
    }

    /**
     * The whole range object is the single format argument, so a format such as %s prints the
     * range's toString.
     */
    private fun formatLabel(labelText: String, range: ClosedFloatingPointRange<Float>) = String.format(labelText, range)

    private fun setMaxProgress(value: Float) {
        maxProgress = roundDecimal(value)
    }

    private fun setMaxThumbX(x: Float) {
        when {
            // Only the right end is clamped here.
            x > trackEnd -> maxThumbX = trackEnd
            else -> maxThumbX = x
        }
    }

    private fun setMinProgress(value: Float) {
        minProgress = roundDecimal(value)
    }

    private fun setMinThumbX(x: Float) {
        when {
            x < trackStart -> minThumbX = trackStart
            else -> minThumbX = x
        }
    }

    private fun restoreTouchListeners() {
        decreaseListeners.forEach { (view, listener) -> view.setOnTouchListener(listener) }
        increaseListeners.forEach { (view, listener) -> view.setOnTouchListener(listener) }
    }

    /**
     * A bound button is enabled only while the selected value can still move its way and the bar
     * itself is enabled. Entries of decreaseListeners come from bindIncreaseView, so the first
     * loop tests for room to grow and the second for room to shrink.
     */
    private fun updateEnabledStates() {
        decreaseListeners.forEach { (view, _) ->
            val enabled = if (minThumbSelected) {
                minProgress < _maxRange && minProgress < maxProgress
            } else {
                maxProgress < _maxRange
            }
            view.isEnabled = enabled && isEnabled
        }
        increaseListeners.forEach { (view, _) ->
            val enabled = if (minThumbSelected) {
                minProgress > _minRange
            } else {
                maxProgress > _minRange && maxProgress > minProgress
            }
            view.isEnabled = enabled && isEnabled
        }
    }

    /**
     * These are linear maps that invert each other. With trackStart 22, trackWidth 300 and range
     * 0..100, x 172 gives 150*100/300 = 50, and valueToX(50) gives 172. Both need onMeasure to
     * have set trackWidth.
     */
    fun xToValue(x: Float) = (x - trackStart) * (_maxRange - _minRange) / trackWidth + _minRange
    fun valueToX(value: Float) = trackStart + trackWidth * (value - _minRange) / (_maxRange - _minRange)

    /**
     * 绑定当前值减少控件
     */
    fun bindDecreaseView(view: View) {
        // The listener is stored even while the bar is hidden. It is attached, with a first
        // enabled state, only when visible; otherwise setVisibility attaches it later.
        val listener = DecreaseTouchListener(this)
        increaseListeners[view] = listener
        if (visibility == View.VISIBLE) {
            val enabled = if (minThumbSelected) minProgress > _minRange else maxProgress > _minRange
            view.isEnabled = enabled && isEnabled
            view.setOnTouchListener(listener)
        }
    }

    /**
     * 绑定当前值增加控件
     */
    fun bindIncreaseView(view: View) {
        val listener = IncreaseTouchListener(this)
        decreaseListeners[view] = listener
        if (visibility == View.VISIBLE) {
            val enabled = if (minThumbSelected) minProgress < _maxRange else maxProgress < _maxRange
            view.isEnabled = enabled && isEnabled
            view.setOnTouchListener(listener)
        }
    }

    /**
     * 绑定显示当前值控件
     */
    fun bindLabel(label: TextView, formatter: ((ClosedFloatingPointRange<Float>) -> String)? = null) {
        labelViews[label] = formatter
        if (visibility == View.VISIBLE) {
            // Text is written now only if the bar is visible; later updates come from
            // updateLabels.
            label.text = formatter?.invoke(minProgress..maxProgress) ?: (minProgress..maxProgress).toString()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The track bitmap starts edgeOffset left of the first thumb centre.
        trackBitmap?.let { canvas.drawBitmap(it, trackStart - edgeOffset, 0f, bitmapPaint) }
        // The band between the thumbs is filled with trackPaint and centred vertically. thumbSize
        // 44 and thumbRadius 28 give 8..36, widened by half a pixel on each side to 7.5..36.5.
        canvas.drawRect(minThumbX, (thumbSize - thumbRadius) / 2F - 0.5F, maxThumbX, (thumbSize + thumbRadius) / 2F + 0.5F, trackPaint)
        // The parts outside the selection, from each extended track end to the nearer thumb, are
        // covered with highlightPaint in rounded rects of 6 dp radius.
        canvas.drawRoundRect(
            trackStart - edgeOffset, (thumbSize - thumbRadius) / 2F - 0.5F, minThumbX, (thumbSize + thumbRadius) / 2F + 0.5F, dipToPx(6f), dipToPx(6f), highlightPaint
        )
        canvas.drawRoundRect(
            maxThumbX, (thumbSize - thumbRadius) / 2F - 0.5F, trackEnd + edgeOffset, (thumbSize + thumbRadius) / 2F + 0.5F, dipToPx(6f), dipToPx(6f), highlightPaint
        )

        // 先绘制不选中的滑块，再绘制选中的滑块，保证选中的滑块在最上层
        if (minThumbSelected) {
            canvas.drawBitmap(thumbBitmap, maxThumbX - thumbSize / 2F, 0F, bitmapPaint)
            canvas.drawBitmap(thumbBitmap, minThumbX - thumbSize / 2F, 0F, bitmapPaint)
        } else {
            canvas.drawBitmap(thumbBitmap, minThumbX - thumbSize / 2F, 0F, bitmapPaint)
            canvas.drawBitmap(thumbBitmap, maxThumbX - thumbSize / 2F, 0F, bitmapPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Height is always thumbSize whatever the height spec says; the width is the spec's size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), thumbSize.toInt())

        // With width 344 px and thumbSize 44, trackWidth is 300, trackStart 22 and trackEnd 322.
        trackWidth = measuredWidth - thumbSize
        trackStart = thumbSize / 2
        trackEnd = trackStart + trackWidth

        setMinThumbX(valueToX(minProgress))
        setMaxThumbX(valueToX(maxProgress))

        // The drawable is rasterized only until a bitmap exists; later size changes reuse that
        // bitmap.
        if (trackBitmap == null) {
            setType(seekBarType)
            trackBitmap = trackDrawable?.toBitmap((trackWidth + thumbSize / 3f - dipToPx(0.5f)).toInt(), thumbSize.toInt(), null)
        }
    }

    private var dragStartX = 0F
    private var dragStarted = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val viewCurrentX = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragStartX = viewCurrentX
                // The thumb is chosen once per gesture by which side of the midpoint between the
                // thumbs the finger lands on: with thumbs at 100 and 200, a touch at 149 picks
                // min.
                minThumbSelected = viewCurrentX < (maxThumbX + minThumbX) / 2
                dragStarted = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the gesture once the finger moves.
                parent.requestDisallowInterceptTouchEvent(true)
                // Moves smaller than the touch slop are ignored until a drag starts; after that
                // every move is processed.
                if (abs(viewCurrentX - dragStartX) < ViewConfiguration.get(context).scaledTouchSlop && !dragStarted) {
                    return false
                }
                dragStarted = true
                val factor = 1 / _step
                // Snaps to the _step grid. With _step 0.5 the factor is 2, so a raw value of 37.3
                // becomes round(74.6) = 75, then 37.5.
                val currentProgress = (xToValue(viewCurrentX) * factor).roundToInt() / factor
                if (minThumbSelected) {
                    // Clamping keeps the min thumb from passing the max value and, below, the max
                    // thumb from going under the min value.
                    val updateValue = currentProgress.coerceIn(_minRange, maxProgress)
                    // Nothing is redrawn or reported while the snapped value stays the same.
                    if (updateValue != minProgress) {
                        setMinThumbX(valueToX(updateValue))
                        setMinProgress(updateValue)
                        notifyRangeChanged(animation = true)
                    }
                } else {
                    val updateValue = currentProgress.coerceIn(minProgress, _maxRange)
                    if (updateValue != maxProgress) {
                        setMaxThumbX(valueToX(updateValue))
                        setMaxProgress(updateValue)
                        notifyRangeChanged(animation = true)
                    }
                }
            }
        }
        return true
    }

    /** 按步长的小数位数对进度取整 */
    fun roundDecimal(value: Float): Float = value.roundTo(_step.decimalPlaces())

    /**
     * Runs after every value change and does nothing while the bar is not visible. With animation
     * true it gives haptic feedback when the selected thumb hits its outer bound or the thumbs
     * meet.
     */
    fun notifyRangeChanged(animation: Boolean) {
        if (visibility != VISIBLE) {
            return
        }
        updateLabels()
        updateEnabledStates()
        if (animation) {
            if (minThumbSelected) {
                if (minProgress <= _minRange) {
                    performHaptic()
                }
            } else {
                if (maxProgress >= _maxRange) {
                    performHaptic()
                }
            }
            if (minProgress == maxProgress) {
                performHaptic()
            }
        }
        // Thumb positions come from the values here, so callers that only set progress still get
        // matching x.
        setMinThumbX(valueToX(minProgress))
        setMaxThumbX(valueToX(maxProgress))
        postInvalidate()
        onRangeListener?.invoke(minProgress..maxProgress, animation)
        AppLogger.log("区间进度条 滑动中 %s", "${(minProgress..maxProgress)} $animation")
    }

    fun onSeekStart() {}
    fun onSeekEnd() {}

    private var onRangeListener: ((range: ClosedFloatingPointRange<Float>, animation: Boolean) -> Unit)? = null
    fun setOnRangeListener(listener: ((range: ClosedFloatingPointRange<Float>, animation: Boolean) -> Unit)?) {
        onRangeListener = listener
    }

    fun setRange(range: ClosedFloatingPointRange<Float>) {
        updateLabels()
        _minRange = range.start
        _maxRange = range.endInclusive
    }

    /**
     * Binding attaches listeners only while visible, so showing the bar refreshes labels and
     * enabled states and attaches every stored listener.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            updateLabels()
            updateEnabledStates()
            restoreTouchListeners()
        }
    }

    /**
     * Sets the paints first, then the gradient drawable. For NORMAL and SATURATION the return
     * inside the when leaves setType before trackDrawable is assigned, so they use solid colours.
     * Other types show the drawable under a transparent selection band, with the outer parts
     * masked.
     */
    fun setType(barType: SeekBarType, width: Float = thumbSize, height: Float = thumbRadius) {
        seekBarType = barType
        highlightPaint.color = ContextCompat.getColor(
            context,
            when (barType) {
                SeekBarType.NORMAL, SeekBarType.SATURATION -> R.color.seek_bar_track
                else -> R.color.seek_bar_mask
            }
        )
        trackPaint.color = when (barType) {
            SeekBarType.NORMAL, SeekBarType.SATURATION -> ContextCompat.getColor(context, R.color.seek_bar_progress)
            else -> Color.TRANSPARENT
        }
        trackDrawable = when (barType) {
            SeekBarType.NORMAL, SeekBarType.SATURATION -> return
            SeekBarType.HUE -> RainbowBackgroundDrawable(context, width, height, 0F)
            // Takes integer bounds from the current range; later range changes reach it through
            // the _minRange and _maxRange setters.
            SeekBarType.CCT -> CctBackgroundDrawable(context, width, height, 0F).apply {
                minTemperature = _minRange.toInt()
                maxTemperature = _maxRange.toInt()
            }
            SeekBarType.GM -> PinkMintBackgroundDrawable(context, width, height, 0F)
        }
    }

    fun setRangeValues(min: Number, max: Number) {
        setProgressClamped(min.toFloat(), max.toFloat())
        updateLabels()
    }

    fun setProgressClamped(min: Float, max: Float) {
        // A value outside the range falls back to its own bound: range 0..100 with (-5, 120) gives
        // 0..100. In-range values are then rounded by roundDecimal. The update is reported with
        // animation false, so there are no haptics.
        setMinProgress(if (min in _minRange.._maxRange) min else _minRange)
        setMaxProgress(if (max in _minRange.._maxRange) max else _maxRange)
        notifyRangeChanged(animation = false)
    }
}
