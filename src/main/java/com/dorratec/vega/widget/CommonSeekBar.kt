/*
 * A seek bar that maps its integer progress onto a float value set by a step and a min/max range,
 * and optionally clamps it to a narrower available range. Changes go through `_progressValue`,
 * whose setter moves the integer progress. `onProgressChanged` then maps the progress back to a
 * value, clamps it, refreshes the bound labels and button states, and notifies the listener.
 * Layout attributes configure the track and thumb sizes, the bar type (which picks the progress
 * drawable), the step and range, an end drawable that is drawn and tapped at the right edge, and
 * comma-separated id names for increase, decrease and label views. Holding an increase or decrease
 * button starts a main-thread coroutine that keeps stepping the value. On API 28+ the platform min
 * holds the lower bound; below that `rangeOffset` shifts progress so that 0 maps to the minimum.
 */
package com.dorratec.vega.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.collection.ArrayMap
import com.dorratec.common.util.AppUtils
import com.dorratec.common.util.DrawableUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.NumberUtils
import com.dorratec.vega.util.performHaptic
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.CctBackgroundDrawable
import model.DURATION_LONG
import model.DURATION_SHORT
import model.HueGradientDrawable
import model.PinkMintBackgroundDrawable
import model.RainbowBackgroundDrawable

/**
 * Registers itself as its own change listener at the end of init, and serves as the coroutine
 * scope for the press-and-hold loops.
 */
class CommonSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr),
    SeekBar.OnSeekBarChangeListener, CoroutineScope {
    /**
     * Set only through `setAvailableRange` and read only in `onProgressChanged`, so a new range
     * takes effect on the next progress change rather than at once.
     */
    private var availableRange: ClosedFloatingPointRange<Float>? = null

    // 未设置可用范围时, 以 [minRange, maxRange] 作为可用范围
    private val _availableRange: ClosedFloatingPointRange<Float>?
        get() = availableRange ?: if (minRange <= maxRange) minRange..maxRange else null

    /**
     * Receives the stepped value, plus a flag that is true for drags and for button steps alike.
     */
    private var progressChangedListener: ((Float, Boolean) -> Unit)? = null

    private var stopTrackingListener: (() -> Unit)? = null

    /**
     * 若要增加、减少能长按循环调整，请在这里设置多个按钮
     */
    private val increaseViews: ArrayMap<View, View.OnTouchListener> = ArrayMap<View, View.OnTouchListener>()

    /**
     * Maps each bound decrease view to its listener, so that `restoreTouchListeners` can reattach
     * it when the bar becomes visible again.
     */
    private val decreaseViews: ArrayMap<View, View.OnTouchListener> = ArrayMap<View, View.OnTouchListener>()

    var _barType: SeekBarType = SeekBarType.NORMAL
        set(value) {
            field = value

            // The non-NORMAL drawables are built from `thumbSize` and `trackHeight`, so both must
            // be set before this setter runs, as init does.
            progressDrawable = when (value) {
                SeekBarType.NORMAL -> {
                    getNormalDrawable().also {
                        progressBackgroundTintList =
                            ColorStateList.valueOf(
                                androidx.core.content.ContextCompat.getColor(
                                    context,
                                    AppResources.ColorRes.seekBarBackground
                                )
                            )
                        progressBackgroundTintMode = PorterDuff.Mode.SRC
                    }
                }

                SeekBarType.CCT -> {
                    CctBackgroundDrawable(
                        context, thumbSize, trackHeight
                    )
                }

                SeekBarType.GM -> {
                    PinkMintBackgroundDrawable(
                        context, thumbSize, trackHeight
                    )
                }

                SeekBarType.HUE -> {
                    RainbowBackgroundDrawable(
                        context, thumbSize, trackHeight
                    )
                }

                SeekBarType.SATURATION -> {
                    HueGradientDrawable(
                        context, 0, thumbSize, trackHeight
                    )
                }
            }
        }

    /**
     * Changes only below API 28, where it holds the minimum in steps; on newer versions it stays 0
     * and `setMin` carries the offset.
     */
    var rangeOffset = 0
        private set

    private var minRange = 0f

    private var maxRange = 0f

    /**
     * The getter rounds to the step's decimal places, for example 3.50001 with step 0.5 reads back
     * as 3.5.
     */
    var _progressValue = 0f
        get() = NumberUtils.roundHalfUp(
            field,
            NumberUtils.decimalPlaces(_step)
        )
        set(value) {
            field = value
            // Value to integer progress, for example value 3.5 with step 0.5 and offset 0 gives
            // progress 7. On API 28+, that platform min applies to this progress.
            setProgress((value / _step).roundToInt() - rangeOffset)
        }

    private var trackHeight = 0f

    private var thumbSize = 0f

    /**
     * Cleared while `setMax`/`setMin` run, so that clamping callbacks from the platform, which are
     * not from the user, do not overwrite `_progressValue` or notify the listener.
     */
    private var progressListenerEnabled: Boolean = false

    var _step = 1f

    private var customThumb = true

    /**
     * Split from the `showViewIds` attribute; the entry at each index pairs with the format at the
     * same index in `bindViewIds`.
     */
    val _showViewIds: List<String>?

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Hidden bars ignore progress changes entirely; `setVisibility(VISIBLE)` later brings the
        // labels and buttons back in sync.
        if (visibility != VISIBLE) {
            return
        }
        val newProgressValue = progress + rangeOffset
        // Progress to value: with step 0.5, min 0 and progress 7, the result is 7 × 0.5 + 0 = 3.5.
        // The `minRange % _step` term adds back any part of the minimum that is not a whole step.
        val updatedProgressValue = newProgressValue * _step + minRange % _step
        // When outside the available range, the value is pushed back to the nearest bound and
        // reported. The label and button refresh below is skipped for this pass.
        if (_availableRange != null && !_availableRange!!.contains(updatedProgressValue)) {
            val coercedProgressValue = updatedProgressValue.coerceIn(_availableRange!!)
            setProgress(coercedProgressValue)
            progressChangedListener?.invoke(
                coercedProgressValue,
                fromUser || continuousAdjusting
            )
            return
        }

        syncProgressValue()
        updateViewEnabledStates()

        if (progressListenerEnabled || fromUser) {
            _progressValue = updatedProgressValue
            // 用户拖动到边界时震动
            if (fromUser) {
                // Exact float comparison against the bounds, which works because the getter has
                // already rounded the value to the step's precision.
                if (_progressValue == minRange || _progressValue == maxRange) {
                    this.performHaptic()
                }
            }
            // A button step reaches here with `fromUser` false, yet it is reported as user-driven
            // through `continuousAdjusting`.
            progressChangedListener?.invoke(
                _progressValue,
                fromUser || continuousAdjusting
            )
        }
    }

    /**
     * `MainScope` runs the repeat loops on the main thread, where they can change progress and
     * view states directly.
     */
    private val coroutineScope: CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (stopTrackingListener != null) stopTrackingListener!!.invoke()
    }

    /**
     * True while a button step is being applied, so that the change listener treats code-driven
     * progress updates as user input.
     */
    private var continuousAdjusting = false

    /**
     * The format must accept one float argument, for example "%.1f" turns 3.5 into "3.5". The
     * default locale applies.
     */
    private fun formatLabel(format: String, value: Float): String {
        return String.format(format, value)
    }

    /**
     * Filters out code-driven changes, so a listener wrapped by `setOnProgressChangedByUser` sees
     * only drags and button steps.
     */
    private fun invokeProgressListener(
        listener: ((Float) -> Unit)?,
        value: Float, fromUser: Boolean
    ) {
        if (fromUser && listener != null) {
            listener.invoke(value)
        }
    }

    private fun setMaxRange(max: Float) {
        maxRange = max

        progressListenerEnabled = false

        val maxInt = (max / _step).roundToInt()

        // API 28+ sets the platform max in whole steps. Older versions subtract `rangeOffset` so
        // that progress 0 stands for the minimum.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setMax(maxInt)

        } else {
            setMax((maxRange / _step).roundToInt() - rangeOffset)
        }

        progressListenerEnabled = true

        val progressDrawable = progressDrawable
        // A CCT track draws its gradient from temperatures, so it receives the bound directly as
        // an integer.
        if (progressDrawable is CctBackgroundDrawable) {
            progressDrawable.maxTemperature = max.toInt()
        }
    }

    private fun setMinRange(min: Float) {
        minRange = min

        progressListenerEnabled = false

        val minInt = (min / _step).roundToInt()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setMin(minInt)

        } else {
            // Pre-28 path: min 2700, max 6500 and step 100 give offset 27 and max 65 − 27 = 38.
            // Progress 0 then maps to (0 + 27) × 100 = 2700.
            rangeOffset = minInt
            setMax((maxRange / _step).roundToInt() - rangeOffset)
        }

        progressListenerEnabled = true

        val progressDrawable = progressDrawable
        if (progressDrawable is CctBackgroundDrawable) {
            progressDrawable.minTemperature = min.toInt()
        }
    }

    /**
     * 根据当前进度重新刷新整数or浮点数据
     */
    fun syncProgressValue() {
        // Label value straight from the integer progress, for example progress 7 with step 0.5 and
        // offset 0 gives 3.5.
        val value = NumberUtils.roundHalfUp(
            _step * (getProgress() + rangeOffset),
            NumberUtils.decimalPlaces(_step)
        )
        updateTextViews(value)
    }

    val progressValue: Float
        get() = _progressValue

    private val textFormatters: ArrayMap<TextView, ((Float) -> String)?> =
        ArrayMap<TextView, ((Float) -> String)?>()

    private var drawableEndClickListener: View.OnClickListener? = null

    private var drawableEndAlpha = 1f

    private var endDrawableWidth = 0

    private var endDrawableHeight = 0

    private var endDrawableMarginEnd = 0

    private var drawableTouched = false

    private var endDrawable: Drawable? = null

    private val drawMatrix = Matrix()

    private val drawableBounds = RectF()

    init {
        // Enabled here so that changes made during setup, after `setRange`, are mirrored into
        // `_progressValue`.
        progressListenerEnabled = true

        trackHeight = DimensionUtils.dipToPx(this, 28f)
        thumbSize = DimensionUtils.dipToPx(this, 44f)

        val attrArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.CommonSeekBar, defStyleAttr, 0
        )
        customThumb = attrArray.getBoolean(AppResources.Styleable.CommonSeekBar_customThumb, customThumb)
        trackHeight = attrArray.getDimension(AppResources.Styleable.CommonSeekBar_trackHeight, trackHeight)
        // Without a custom thumb, the thumb is as tall as the track.
        thumbSize = if (customThumb) {
            attrArray.getDimension(AppResources.Styleable.CommonSeekBar_thumbSize, thumbSize)
        } else {
            trackHeight
        }

        val typeIndex: Int =
            attrArray.getInt(AppResources.Styleable.CommonSeekBar_barType, SeekBarType.NORMAL.ordinal)
        // The attribute holds an enum ordinal; assigning it runs the setter, which builds the
        // progress drawable.
        _barType = SeekBarType.values()[typeIndex]
        // Step must be read before `setRange`, because both bounds are divided by it. The bar type
        // must come first too, so that a CCT drawable receives its temperatures.
        _step = attrArray.getFloat(AppResources.Styleable.CommonSeekBar_step, _step)
        setRange(
            attrArray.getFloat(AppResources.Styleable.CommonSeekBar_minRange, minRange),
            attrArray.getFloat(AppResources.Styleable.CommonSeekBar_maxRange, maxRange)
        )

        endDrawable = attrArray.getDrawable(AppResources.Styleable.CommonSeekBar_endDrawable)
        endDrawableWidth = attrArray.getDimensionPixelSize(
            AppResources.Styleable.CommonSeekBar_endDrawableWidth, endDrawable
                ?.intrinsicWidth ?: 0
        )
        endDrawableHeight =
            attrArray.getDimensionPixelSize(
                AppResources.Styleable.CommonSeekBar_endDrawableHeight,
                endDrawable?.intrinsicHeight ?: 0
            )
        endDrawableMarginEnd =
            attrArray.getDimensionPixelSize(AppResources.Styleable.CommonSeekBar_endDrawableMarginEnd, endDrawableMarginEnd)
        drawableEndAlpha = attrArray.getFloat(AppResources.Styleable.CommonSeekBar_endDrawableAlpha, drawableEndAlpha)
        endDrawable?.apply {
            setTintList(attrArray.getColorStateList(AppResources.Styleable.CommonSeekBar_endDrawableTint))

            // A negative intrinsic size means the drawable has none, so the configured box size is
            // used as its bounds.
            if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            } else {
                setBounds(0, 0, endDrawableWidth, endDrawableHeight)
            }

            alpha = (255 * drawableEndAlpha).roundToInt()
        }

        val increaseIds = attrArray.getString(AppResources.Styleable.CommonSeekBar_increaseIds)
        val decreaseIds = attrArray.getString(AppResources.Styleable.CommonSeekBar_decreaseIds)
        val showViewIds = attrArray.getString(AppResources.Styleable.CommonSeekBar_showViewIds)
        val showViewFormats = attrArray.getString(AppResources.Styleable.CommonSeekBar_showViewFormats)
        attrArray.recycle()

        // Kept as a property because `bindViewIds` reads it after the post, once the typed array
        // has been recycled.
        _showViewIds = showViewIds?.split(",")

        // 通过id名字在父布局中查找加减按钮及显示文本的view
        this.post { bindViewIds(increaseIds, decreaseIds, showViewFormats) }

        setPadding(0, 0, 0, 0)

        if (customThumb) {
            val db = androidx.core.content.ContextCompat.getDrawable(
                context, AppResources.Drawables.seekBarThumb
            )

            val thumbImage = DrawableUtils.toBitmap(db)
            val resizeThumbImage =
                Bitmap.createScaledBitmap(thumbImage, thumbSize.toInt(), thumbSize.toInt(), true)

            val thumbDrawable: Drawable = BitmapDrawable(resources, resizeThumbImage)
            this.setSplitTrack(false)
            this.thumb = thumbDrawable
            this.thumbOffset =
                ((thumbSize + DimensionUtils.dipToPx(this, 2.4f)) / 3).toInt() - DimensionUtils.dipToPxInt(
                    this, 15
                )
        }

        // Registered last, so that none of the setup above reaches `onProgressChanged`.
        setOnSeekBarChangeListener(this)

    }

    /**
     * 根据xml中配置的id绑定增加、减少按钮及显示文本的view
     *
     * @param increaseIdsStr 增加按钮的id, 以逗号分隔
     * @param decreaseIdsStr 减少按钮的id, 以逗号分隔
     * @param formatsStr 显示文本的格式, 以逗号分隔, 与showViewIds一一对应
     */
    @SuppressLint("DiscouragedApi")
    fun bindViewIds(
        increaseIdsStr: String?,
        decreaseIdsStr: String?,
        formatsStr: String?
    ) {
        //递增Id
        if (increaseIdsStr != null) {
            val ids: List<String> = increaseIdsStr.split(",")
            for (id in ids) {

                // Ids are resolved by name in the app package and looked up in the parent only,
                // not in the whole tree. The post in init delays this until the view has a parent.
                val identifier = getResources().getIdentifier(
                    id.trim(), "id", AppUtils.packageName()
                )

                (getParent() as View).findViewById<View>(identifier)?.let {
                    bindIncreaseView(it)
                }
            }
        }

        //递减Id
        if (decreaseIdsStr != null) {
            val idsDecrease: List<String> = decreaseIdsStr.split(",")

            for (id in idsDecrease) {
                val identifier: Int = getResources().getIdentifier(
                    id.trim(),
                    "id", AppUtils.packageName()
                )
                (getParent() as View).findViewById<View>(identifier)?.let {
                    bindDecreaseView(it)
                }
            }
        }

        //显示文本的view按对应格式绑定
        val strPoints = formatsStr?.split(",")
        _showViewIds?.forEachIndexed { index, id ->
            val identifier = getResources().getIdentifier(
                id.trim(), "id", AppUtils.packageName()
            )
            val textView = (getParent() as View).findViewById<TextView>(identifier)
            if (textView != null && strPoints != null) {
                // Each label id needs a format at the same index; a formats list shorter than the
                // id list throws here.
                val format = strPoints[index]
                bindTextFormatter(textView) { value ->
                    formatLabel(format, value)
                }
            }
        }
    }

    fun bindDecreaseView(view: View) {
        val listener = DecreaseTouchListener()

        decreaseViews.put(view, listener)

        // A view bound while the bar is hidden gets its listener later, from
        // `restoreTouchListeners`.
        if (visibility == VISIBLE) {
            view.isEnabled = (progress > min) && isEnabled
            view.setOnTouchListener(listener)
        }
    }

    fun bindIncreaseView(view: View) {
        val listener = IncreaseTouchListener()

        increaseViews.put(view, listener)

        if (visibility == VISIBLE) {
            view.isEnabled = (progress < max) && isEnabled

            view.setOnTouchListener(listener)
        }
    }

    fun bindTextFormatter(
        tv: TextView,
        formatter: ((Float) -> String)? = null
    ) {
        // A null formatter stores the entry anyway; `updateTextViews` then shows the value's
        // `toString()`.
        textFormatters[tv] = formatter
        if (visibility == VISIBLE) {
            // Equal bounds mean no range has been set yet, so nothing is shown; returning also
            // keeps `coerceIn` from running on an empty range.
            if (minRange == maxRange) return
            updateTextViews(_progressValue.coerceIn(minRange, maxRange))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops any press-and-hold loop, so it does not keep changing progress after the view
        // leaves the window.
        if (increaseJob != null) {
            increaseJob!!.cancel()
        }
        if (decreaseJob != null) {
            decreaseJob!!.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val endDrawable: Drawable? = endDrawable
        if (endDrawable != null) {
            // Save and restore keep the end drawable's matrix from affecting anything drawn after
            // it.
            val saveCount = canvas.save()
            canvas.concat(drawMatrix)
            endDrawable.draw(canvas)
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The end drawable's placement depends on the view's width and height, so it is recomputed
        // on every resize.
        updateEndDrawableBounds()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y

                // A press on the end drawable is claimed and not passed on, so the thumb does not
                // jump to that spot.
                if (drawableBounds.contains(event.x, event.y)) {
                    drawableTouched = true
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                // A press that began on the end drawable clicks it if the finger lifts within touch
                // slop of the DOWN point. Any other lift clears the touched flag and is passed to the
                // SeekBar.
                if (!drawableTouched || !isTapWithinSlop(event)) {
                    drawableTouched = false
                } else {
                    drawableTouched = false
                    drawableEndClickListener?.onClick(this)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves within slop after pressing the drawable stay consumed; a larger move falls
                // through to the SeekBar.
                if (drawableTouched && isTapWithinSlop(event)) {
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private var downX = 0f

    private var downY = 0f

    private fun isTapWithinSlop(event: MotionEvent): Boolean {
        // Both axes must stay strictly under the scaled touch slop for the press to count as a
        // tap.
        val touchSlop: Int = ViewConfiguration.get(context).getScaledTouchSlop()
        return (abs(event.x - downX) < touchSlop)
                && (abs(event.y - downY) < touchSlop)
    }

    private fun updateEndDrawableBounds() {
        val endDrawable = endDrawable ?: return

        val originalWidth = endDrawable.bounds.width()
        val originalHeight = endDrawable.bounds.height()
        var factor = 1.0f
        // The drawable is only scaled down, never up. The smaller of the two factors makes it fit
        // both sides of its box.
        if (originalWidth > endDrawableWidth ||
            originalHeight > endDrawableHeight
        ) {
            // Example: bounds 48×24 in a 24×24 box give factors 0.5 and 1.0, so 0.5 is used. The
            // result is 24×12, centered with dx 0 and dy 6.
            factor = endDrawableWidth.toFloat() / originalWidth
            val heightFactor = endDrawableHeight.toFloat() / originalHeight
            if (factor > heightFactor) factor = heightFactor
        }

        // The box sits `endDrawableMarginEnd` in from the right edge and is centered vertically.
        val offsetX: Float = (width - endDrawableMarginEnd - endDrawableWidth).toFloat()
        val offsetY: Float = (height - endDrawableHeight) * 0.5f
        val dx =
            ((endDrawableWidth - originalWidth * factor) * 0.5f).roundToInt()
                .toFloat()
        val dy =
            ((endDrawableHeight - originalHeight * factor) * 0.5f).roundToInt()
                .toFloat()

        // Scale first, then move to the box, then center inside it. Translations after `setScale`
        // are not scaled.
        drawMatrix.setScale(factor, factor)
        drawMatrix.postTranslate(offsetX, offsetY)
        drawMatrix.postTranslate(dx, dy)

        // The unscaled box is the hit area that `onTouchEvent` tests on DOWN.
        drawableBounds.set(
            offsetX, offsetY,
            offsetX + endDrawableWidth,
            offsetY + endDrawableHeight
        )
    }

    /**
     * @param range SeekBar的可用范围, 超出该范围会回弹至边界
     */
    public fun setAvailableRange(range: ClosedFloatingPointRange<Float>) {
        // Nothing is clamped here; a value outside the range only bounces back on the next
        // progress change.
        this.availableRange = range
    }

    fun setDrawableEndAlpha(alpha: Float) {
        // An unchanged alpha skips the redraw.
        if (alpha == this.drawableEndAlpha) {
            return
        }
        this@CommonSeekBar.drawableEndAlpha = alpha

        val endDrawable: Drawable? = endDrawable
        if (endDrawable != null) {
            endDrawable.alpha = (255 * alpha).roundToInt()
            // `postInvalidate` queues the redraw, so this also works off the main thread.
            postInvalidate()
        }
    }

    fun setDrawableEndClickListener(listener: View.OnClickListener?) {
        this@CommonSeekBar.drawableEndClickListener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Called after `super.setEnabled`, because the button states are computed from
        // `isEnabled`.
        updateViewEnabledStates()

        if (_barType == SeekBarType.NORMAL) {
            val trackColorId =
                if (enabled) AppResources.ColorRes.seekBarProgressEnabled else AppResources.ColorRes.seekBarProgressDisabled
            // When disabled the tint is set to null, because `enabled.let` always runs on a
            // non-null Boolean.
            progressTintList =
                enabled.let {
                    ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, trackColorId))
                }
        }
    }

    public fun setHue(@IntRange(from = 0, to = 360) hue: Int) {
        if (this._barType != SeekBarType.SATURATION) {
            return
        }
        val progressDrawable = progressDrawable
        // Only a saturation bar currently showing a hue gradient is recolored, and only when the
        // hue actually changes.
        if (progressDrawable is HueGradientDrawable && progressDrawable.hue != hue) {
            progressDrawable.hue = hue
            invalidate()
        }
    }


    public fun setHueRelate(relate: Boolean) {
        if (this._barType != SeekBarType.SATURATION) {
            return
        }
        // True ensures a hue gradient track; false switches to the normal layered track.
        if (relate) {
            if (progressDrawable !is HueGradientDrawable) {
                progressDrawable = HueGradientDrawable(
                    context, 0, thumbSize, trackHeight
                )
            }
        } else {
            val normalDrawable: Drawable? = getNormalDrawable()
            if (normalDrawable != progressDrawable) {
                normalDrawable?.apply {
                    progressDrawable = this
                }
            }
        }
    }

    /**
     * @param l SeekBar的进度修改监听器, 第二个参数表示是否由用户拖动或按钮调整引起
     */
    public fun setOnProgressChanged(l: ((Float, fromUser: Boolean) -> Unit)?) {
        progressChangedListener = l
    }

    /**
     * @param l SeekBar的用户修改监听器(过滤掉代码主动修改的回调)
     */
    fun setOnProgressChangedByUser(l: ((Float) -> Unit)? = null) {
        // Only one progress listener slot exists, so this replaces any listener set through
        // `setOnProgressChanged`, and the reverse.
        setOnProgressChanged { value, fromUser ->
            invokeProgressListener(l, value, fromUser)
        }
    }

    /**
     * @param onStopTrackingTouch SeekBar的停止监听器
     */
    public fun setOnStopTrackingTouch(onStopTrackingTouch: () -> Unit) {
        this.stopTrackingListener = onStopTrackingTouch
    }

    fun setProgress(updatedProgressValue: Float) {
        // Button states are computed from the value before this change.
        for (key in increaseViews.keys) {
            key.isEnabled =
                (_progressValue < maxRange) && isEnabled

        }
        for (key in decreaseViews.keys) {
            key.isEnabled =
                (_progressValue > minRange) && isEnabled
        }

        val currentProgressValue =
            (getProgress() + rangeOffset) * _step
        // When the value already matches the rounded current position and lies within bounds, the
        // call returns without touching progress.
        if (updatedProgressValue == NumberUtils.roundHalfUp(
                currentProgressValue,
                NumberUtils.decimalPlaces(_step)
            )
        ) {
            if (updatedProgressValue <= maxRange && minRange <= updatedProgressValue) {
                return
            }
        }
        // For example, with range 0..100, a call with 120 becomes 100. The setter then moves the
        // bar, which runs `onProgressChanged`.
        val value = updatedProgressValue.coerceIn(minRange, maxRange)
        _progressValue = value

    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        when (visibility == VISIBLE) {
            true -> {
                // Without a range there is nothing to sync. Otherwise labels, button states and
                // touch listeners catch up on changes ignored while hidden.
                if (maxRange == minRange) return
                syncProgressValue()
                updateViewEnabledStates()
                restoreTouchListeners()
            }

            false -> {}
        }
    }

    private var increaseJob: Job? = null

    private var decreaseJob: Job? = null

    @SuppressLint("ClickableViewAccessibility")
    private inner class DecreaseTouchListener : View.OnTouchListener {
        /**
         * Becomes true only after the press has lasted `DURATION_LONG`; that decides whether the
         * release applies one step.
         */
        var isRepeating: Boolean = false

        /**
         * Called on release and when the loop hits the minimum; clearing `isRepeating` ends the
         * loop before its next delay.
         */
        private fun stopRepeat() {
            this@CommonSeekBar.performHaptic()

            isRepeating = false
            decreaseJob?.cancel()
            this@CommonSeekBar.continuousAdjusting = false
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A release before `DURATION_LONG` leaves `isRepeating` false, and the UP
                    // branch then applies a single step instead.
                    decreaseJob = launch {
                        delay(DURATION_LONG)
                        isRepeating = true

                        // Held: one step every `DURATION_SHORT` until release or until the value
                        // reaches `minRange`.
                        while (isRepeating) {
                            this@CommonSeekBar.continuousAdjusting = true

                            val progressValue =
                                this@CommonSeekBar._progressValue - _step
                            _progressValue = progressValue

                            if (this@CommonSeekBar._progressValue <= this@CommonSeekBar.minRange) {
                                stopRepeat()
                            } else {
                                delay(DURATION_SHORT)
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!isRepeating) {
                        // Set before the value changes, so the listener reports this single step
                        // as user-driven.
                        this@CommonSeekBar.continuousAdjusting = true

                        var progressValue = _progressValue

                        progressValue = progressValue.coerceIn(minRange, maxRange)
                        // Example: with value 0.5, step 1 and min 0, max(0, −0.5) gives 0.
                        progressValue = max(minRange, progressValue - _step)
                        _progressValue = progressValue

                        this@CommonSeekBar.stopTrackingListener?.invoke()
                    }
                    stopRepeat()

                }
            }
            // Runs for every touch event the button receives, DOWN and MOVE included, in addition
            // to the call above.
            this@CommonSeekBar.stopTrackingListener?.invoke()
            return true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private inner class IncreaseTouchListener : View.OnTouchListener {
        var isRepeating: Boolean = false

        private fun stopRepeat() {
            this@CommonSeekBar.performHaptic()
            isRepeating = false
            increaseJob?.cancel()
            this@CommonSeekBar.continuousAdjusting = false
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    increaseJob = launch {
                        // 设置延时，防止UP的时候修改一个Progress
                        delay(DURATION_LONG)
                        isRepeating = true

                        while (isRepeating) {
                            this@CommonSeekBar.continuousAdjusting = true
                            val progressValue =
                                this@CommonSeekBar._progressValue + _step
                            _progressValue = progressValue

                            if (this@CommonSeekBar._progressValue >= this@CommonSeekBar.maxRange) {
                                stopRepeat()
                            } else {
                                delay(DURATION_SHORT)
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Quick tap: a single step, applied on release.
                    if (!isRepeating) {
                        this@CommonSeekBar.continuousAdjusting = true

                        var progressValue = this@CommonSeekBar._progressValue

                        progressValue = progressValue.coerceIn(minRange, maxRange)
                        // Example: value 99.5, step 1 and max 100 give min(100.5, 100) = 100.
                        progressValue = min(
                            (progressValue + _step),
                            this@CommonSeekBar.maxRange
                        )
                        _progressValue = progressValue
                        this@CommonSeekBar.stopTrackingListener?.invoke()
                    }
                    stopRepeat()
                }
            }
            this@CommonSeekBar.stopTrackingListener?.invoke()
            return true
        }
    }

    private fun updateTextViews(progressValue: Number) {
        // An empty range means the bar has not been configured, so labels keep their text.
        if (minRange == maxRange) return

        for ((element, formatter) in textFormatters) {
            val text = formatter?.invoke(progressValue.toFloat())
                ?: progressValue.toString()
            element.text = text
        }
    }

    private fun restoreTouchListeners() {
        // Reattaches the stored listeners, which `bindIncreaseView`/`bindDecreaseView` skip while
        // the bar is hidden.
        for ((key, value) in increaseViews.entries) {
            key.setOnTouchListener(value)
        }
        for ((key, value) in decreaseViews.entries) {
            key.setOnTouchListener(value)
        }
    }

    private fun updateViewEnabledStates() {
        for (key in increaseViews.keys) {
            // Compares integer progress with the platform bounds, which are already stepped and
            // offset.
            key.isEnabled = (progress < max) && isEnabled
        }
        for (key in decreaseViews.keys) {
            key.isEnabled = (progress > min) && isEnabled
        }
    }

    fun setRange(min: Number, max: Number) {
        // Orders the calls so the bounds never cross midway. For 20..30 → 0..10, the minimum goes
        // first, giving 0..30 and then 0..10. For 0..10 → 20..30, the maximum goes first, giving
        // 0..30 and then 20..30.
        if (max.toFloat() < minRange) {
            setMinRange(min.toFloat())
            setMaxRange(max.toFloat())
        } else {
            setMaxRange(max.toFloat())
            setMinRange(min.toFloat())
        }
    }

    private fun getNormalDrawable(): LayerDrawable? {
        val drawable = androidx.core.content.ContextCompat.getDrawable(
            context,
            AppResources.Drawables.seekBarTrack
        )
        if (drawable is LayerDrawable) {
            // Insets both layers so the track is centered in a thumb-tall area: a 44dp thumb and
            // 28dp track leave 8dp above and below.
            val centerY = ((thumbSize - trackHeight) / 2).toInt()
            drawable.setLayerInsetTop(0, centerY)
            drawable.setLayerInsetBottom(0, centerY)
            drawable.setLayerHeight(0, trackHeight.toInt())
            drawable.setLayerInsetTop(1, centerY)
            drawable.setLayerInsetBottom(1, centerY)
            drawable.setLayerHeight(1, trackHeight.toInt())
            return drawable
        }
        return null
    }
}
