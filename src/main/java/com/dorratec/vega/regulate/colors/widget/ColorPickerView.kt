/*
 * Draws a round hue and saturation wheel and lets a drag pick a colour from it. On the first
 * measure it fixes a centre and a whole-pixel hit region for the wheel. A gesture that starts
 * outside both the wheel and the selector is refused. Each move is clamped onto the wheel, turned
 * into hue and saturation by toHsv, used to place the child ColorSelectorView, and reported
 * through the listener set by setOnColorSelect. A frame animation in a separate ImageView sits
 * behind this view and is tinted with the picked colour; it plays only while the finger is nearly
 * still.
 */
package com.dorratec.vega.regulate.colors.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.core.content.ContextCompat
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.dipToPx
import com.dorratec.vega.util.performHaptic
import com.dorratec.vega.util.roundTo as roundHalfUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 取色盘
 */
class ColorPickerView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), CoroutineScope by MainScope() {
    /**
     * The centre is (radius, radius), both taken from the measured width, so the wheel assumes a
     * square view.
     */
    private val centerX: Float get() = mViewRadius
    private val centerY: Float get() = mViewRadius
    /**
     * Set once, on the first measure, and read by clampToPalette and buildTouchRegion; onDraw and
     * toHsv use mViewRadius directly instead.
     */
    var center: PointF? = null
    var touchRegion: Region? = null

    /**
     * 视图半径
     */
    private val mViewRadius get() = measuredWidth / 2f

    /**
     * 取色盘半径
     */
    val mPaletteRadius get() = mViewRadius - selectorRadius

    val mColorSelectorView get() = selectorView

    private var animView: ImageView? = null
    /**
     * Holds the last rounded saturation so the haptic pulse fires only when saturation changes to
     * 1; it is set to -1 at the end of each gesture so the next gesture can fire it again.
     */
    private var lastValue = 0f
    /**
     * Added as a child at once and hidden; its radius also shrinks the wheel radius, so the
     * selector stays inside the view when it sits on the rim.
     */
    private val selectorView = ColorSelectorView(context).apply {
        addView(this)
        visibility = INVISIBLE
    }

    init {
        // FrameLayout skips onDraw unless told otherwise, and the wheel is painted there. Passing
        // null to setOnClickListener still marks the view clickable, so super.onTouchEvent keeps
        // taking the gesture and move events keep arriving.
        setWillNotDraw(false)
        setOnClickListener(null)
        initAnimView()
    }

    /**
     * Builds the wheel as a circular Region clipped to the circle's bounding box, so isInPalette
     * can hit-test in whole pixels.
     */
    private fun buildTouchRegion(): Region {
        val rect = RectF()
        val path = Path()
        path.addCircle(center?.x ?: 0f, center?.y ?: 0f, mPaletteRadius, Path.Direction.CW)
        path.close()
        path.computeBounds(rect, true)
        val region = Region()
        region.setPath(
            path, Region(
                rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()
            )
        )
        return region
    }

    private var sweepShader: SweepGradient? = null
    private var radialShader: RadialGradient? = null
    private val stopPositions = floatArrayOf(
        0f, .166f,
        .333f, .499f, .666f,
        .833f, .999f
    )
    /**
     * The sweep starts at the 3 o'clock position and runs clockwise on screen through red,
     * magenta, blue, cyan, green, yellow and back to red, so hue rises counter-clockwise, matching
     * the angles toHsv computes.
     */
    private val hueColors = intArrayOf(
        Color.HSVToColor(floatArrayOf(0f, 1f, 1f)),
        Color.HSVToColor(floatArrayOf(300f, 1f, 1f)),
        Color.HSVToColor(floatArrayOf(240f, 1f, 1f)),
        Color.HSVToColor(floatArrayOf(180f, 1f, 1f)),
        Color.HSVToColor(floatArrayOf(120f, 1f, 1f)),
        Color.HSVToColor(floatArrayOf(60f, 1f, 1f)),
        Color.HSVToColor(floatArrayOf(0f, 1f, 1f))
    )
    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val saturationPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Asks every parent not to intercept, so a scrolling container cannot take over a drag on the
     * wheel.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both shaders are built on the first draw from the size at that moment and then reused.
        // The radial one fades from white at the centre to transparent at the rim, so drawn over
        // the hue sweep it gives saturation 0 at the centre and 1 at the edge.
        if (radialShader == null) {
            radialShader = RadialGradient(
                centerX, centerY,
                mPaletteRadius,
                Color.HSVToColor(floatArrayOf(0f, 0f, 1f)),
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
        }
        saturationPaint.shader = radialShader

        if (sweepShader == null) {
            sweepShader = SweepGradient(
                centerX, centerY,
                hueColors,
                stopPositions
            )
        }
        huePaint.shader = sweepShader
        canvas.drawCircle(centerX, centerY, mPaletteRadius, huePaint)
        canvas.drawCircle(centerX, centerY, mPaletteRadius, saturationPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Centre and touch region are computed only while still null, so later measures keep the
        // first values.
        if (center == null) {
            center = PointF(mViewRadius, mViewRadius)
        }
        if (touchRegion == null) {
            touchRegion = buildTouchRegion()
        }
    }

    /**
     * 上一次滑动的位置
     */
    private var lastTouch = PointF(0f, 0f)

    /**
     * 滑动阈值
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var velocityTracker: VelocityTracker? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The tracker is obtained on the first event of a gesture and fed every event; it is
        // recycled and cleared on up or cancel.
        val velocity = (velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }).apply { addMovement(event) }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on down refuses the whole gesture, so no later moves from it
                // arrive.
                if (!isInPalette(event.x, event.y) && !isOnSelector(event.x, event.y)) {
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A colour is picked only on move. The point is first pulled onto the rim if it
                // lies outside, then hue is rounded to a whole degree and saturation to two
                // decimals.
                val point = clampToPalette(event.x, event.y)
                val hsv = toHsv(point.x, point.y)
                val hue = hsv[0].roundToInt()
                val saturation = hsv[1].roundHalfUp(2)
                val color = Color.HSVToColor(hsv)
                val value = saturation.roundHalfUp(2)
                if (value != lastValue) {
                    lastValue = value
                    // Gives a haptic pulse each time the finger reaches the rim, where saturation
                    // is 1.
                    if (value == 1f) {
                        performHaptic()
                    }
                }
                selectorView.apply {
                    // Offsets by the selector radius so the selector's centre lands on the point.
                    x = point.x - selectorRadius
                    y = point.y - selectorRadius
                    setPaintColor(color)
                }
                updateAnimation(velocity, color, point)
                colorSelectListener?.invoke(hue, saturation)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                velocity.recycle()
                velocityTracker = null
                lastValue = -1f
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 将点击的位置转坐标换到环形取色盘上
     * @param x 手指当前的横坐标
     * @param y 手指当前的纵坐标
     */
    private fun clampToPalette(x: Float, y: Float): PointF {
        val cp = PointF(x, y)
        val dx = cp.x - (center?.x ?: 0f)
        val dy = cp.y - (center?.y ?: 0f)
        // Screen y grows downward, so the sign is flipped to get a counter-clockwise angle. For a
        // point straight above the centre (dx 0, dy -10), acos(0) = π/2 gives (r, r - R), the top
        // of the rim.
        val a = if (dy < 0) 1 else -1
        val radian = acos((dx / sqrt(dx * dx + dy * dy)).toDouble()) * a
        // Points inside the wheel are returned unchanged; the others move along their ray from the
        // centre to the rim.
        if (!isInPalette(cp.x, cp.y)) {
            cp.x = (mViewRadius + mPaletteRadius * cos(radian)).toFloat()
            cp.y = (mViewRadius - mPaletteRadius * sin(radian)).toFloat()
        }
        return cp
    }

    /**
     * 转换成hsv数值
     */
    private fun toHsv(x: Float, y: Float): FloatArray {
        val dx = (x - mViewRadius)
        val dy = (y - mViewRadius)
        val radian = sqrt((dx * dx + dy * dy).toDouble())
        // Traced values: right of the centre, atan2(0, -dx) = π gives 360; above gives 90, left
        // 180 and below 270. These match the sweep colours at those places.
        val angle = (atan2(dy.toDouble(), -dx.toDouble()) / Math.PI * 180).toFloat() + 180
        // Saturation is the distance divided by the wheel radius, clamped to 0..1. Value is always
        // 1.
        var scale = (radian / mPaletteRadius).toFloat()
        scale = if (1f > scale) scale else 1f
        scale = if (0f < scale) scale else 0f
        return floatArrayOf(angle, scale, 1f)
    }

    /**
     * 判断手指的位置是否在取色盘内
     * @param x 当前的横坐标
     * @param y 当前的纵坐标
     */
    private fun isInPalette(x: Float, y: Float): Boolean {
        // Before the first measure there is no region, so every point counts as outside.
        return touchRegion?.contains(x.toInt(), y.toInt()) ?: false
    }

    /**
     * 判断手指位置是否在取色器控件上
     * @param x 当前的横坐标
     * @param y 当前的纵坐标
     */
    private fun isOnSelector(x: Float, y: Float): Boolean {
        // The selector's box is widened by 6dp on every side, which makes it easier to grab.
        if (x > selectorView.x - dipToPx(6) && x < selectorView.x + selectorRadius * 2 + dipToPx(
                6
            ) && y > selectorView.y - dipToPx(6) && y < selectorView.y + selectorRadius * 2 + dipToPx(
                6
            )
        ) {
            return true
        }
        return false
    }

    /**
     * 取色器选中控件半径
     */
    private val selectorRadius get() = selectorView.sViewRadius

    /**
     * Called on every move with hue in whole degrees (0 to 360) and saturation rounded to two
     * decimals.
     */
    private var colorSelectListener: ((Int, Float) -> Unit)? = null
    fun setOnColorSelect(colorSelect: (Int, Float) -> Unit) {
        colorSelectListener = colorSelect
    }

    /*****************************取色盘静态子动画**************************/

    private fun initAnimView() {
        val view = ImageView(context).apply {
            val dim = dipToPx(533)
            layoutParams = ViewGroup.LayoutParams(dim, dim)
        }
        launch {
            // Loads the frame animation and shows its last frame as a still image until it is
            // played.
            val drawable = withContext(Dispatchers.Main) {
                ContextCompat.getDrawable(
                    view.context, AppResources.ColorIds.colorPickerAnim
                ) as? AnimationDrawable
            }
            view.setImageDrawable(drawable)
            drawable?.apply {
                selectDrawable(numberOfFrames - 1)
            }
        }
        // Deferred with post so it runs once this view is attached and has a parent to add the
        // image to.
        post {
            attachAnimView(this, view)
        }
        this.animView = view
    }

    private fun updateAnimation(velocity: VelocityTracker, curColor: Int, curTouch: PointF) {
        // Velocity is measured in pixels per 50 ms and compared with the touch slop. Below the
        // slop on both axes counts as stopped; any faster move stops the animation and parks it on
        // its last frame.
        velocity.computeCurrentVelocity(50)
        val speedX = abs(velocity.xVelocity).toInt()
        val speedY = abs(velocity.yVelocity).toInt()

        val drawable: AnimationDrawable? = if (speedX < touchSlop && speedY < touchSlop) {
            AppLogger.instance.i("取色盘 滑动停止")
            animView?.drawable as? AnimationDrawable
        } else {
            AppLogger.instance.i("取色盘 滑动中")
            (animView?.drawable as? AnimationDrawable)?.apply {
                stop()
                selectDrawable(numberOfFrames - 1)
            }
            null
        }
        if (drawable != null) {
            if (drawable.isRunning) {
                // If the animation is already playing but the finger has drifted more than the
                // slop since the last move, it is stopped and parked on its last frame, so the
                // delayed start below plays it again.
                if (abs(lastTouch.x - curTouch.x) > touchSlop || abs(lastTouch.y - curTouch.y) > touchSlop) {
                    drawable.stop()
                    drawable.selectDrawable(drawable.numberOfFrames - 1)
                }
            }
            // Each call while stopped retints the animation with the current colour and schedules
            // a start 50 ms later.
            drawable.setTintList(ColorStateList.valueOf(curColor))
            animView?.postDelayed({
                startAnimation(drawable)
            }, 50L)
        }
        // Recorded after every move so the drift check above compares consecutive moves.
        lastTouch = curTouch
    }

    private fun startAnimation(drawable: AnimationDrawable) {
        // The guard keeps repeated delayed posts from restarting an animation that is already
        // playing.
        if (!drawable.isRunning) {
            drawable.start()
        }
    }

    companion object {
        /**
         * The image is added at index 0 so it draws beneath the parent's other children. All four
         * of its edges are pinned to this view's id, which centres it on the wheel. If the parent
         * is not a ConstraintLayout, the image is not added.
         */
        private fun attachAnimView(view: ColorPickerView, imageView: ImageView) {
            (view.parent as? ConstraintLayout)?.addView(imageView, 0)
            ConstraintProperties(imageView).apply {
                connect(
                    ConstraintProperties.START,
                    view.id,
                    ConstraintProperties.START,
                    0
                )
                connect(ConstraintProperties.TOP, view.id, ConstraintProperties.TOP, 0)
                connect(
                    ConstraintProperties.END,
                    view.id,
                    ConstraintProperties.END,
                    0
                )
                connect(
                    ConstraintProperties.BOTTOM,
                    view.id,
                    ConstraintProperties.BOTTOM,
                    0
                )
            }
        }
    }
}
