/*
 * Draws a CIE xy chromaticity chart and lets the user pick a colour inside a gamut triangle. The
 * chart has axes and ticks, a locus background image, a half-transparent mask outside the
 * triangle, and a round picker. updateLayout runs from onLayout and sets the pixel plot bounds and
 * the axis maxima, and every chart-to-pixel mapping depends on those. Touches are turned into
 * chart coordinates, then updateSelection clamps them to the gamut, converts them to ARGB, moves
 * the picker and notifies the listener. drawGamut rebuilds the triangle path and discards the
 * cached hit region, which hitTest then rebuilds from that path.
 */
package com.dorratec.vega.regulate.colors.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.R
import com.dorratec.vega.regulate.colors.ciexy.ColorPrimaries
import com.dorratec.vega.regulate.colors.ciexy.ColorSpaceProfiles
import com.dorratec.vega.regulate.colors.ciexy.CiexyColorSpaces
import com.dorratec.vega.util.DimensionUtils
import androidx.core.content.ContextCompat
import kotlin.math.abs
import logging.AppLogger

/**
 * CIE xy 色度图的坐标系显示和取色的功能实现
 */
class CiexyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    View(context, attributeSet, defStyleAttr, defStyleRes) {

    //xy取值范围的最大最小值
    var minX = 0f
    /**
     * These maxima come from attributes at construction, but updateLayout overwrites maxX and maxY
     * on every layout, so the attribute values for them do not last past the first layout.
     */
    var maxX = 1.0f
    var minY = 0f
    var maxY = 1.0f

    //是否显示网格
    var showGrid = true
    /**
     * The setter reruns updateLayout because the label size decides the left and bottom margins
     * reserved for the tick labels.
     */
    private var labelTextSize = resources.getDimension(R.dimen.guideline_text_size)
        set(value) {
            field = value
            updateLayout()
        }
    /**
     * This is the picker's diameter in pixels, even though its attribute is named pickRadius;
     * drawPicker and hitTest halve it.
     */
    var pickSize = DimensionUtils.dipToPx(this, 28f)

    //背景图在坐标系中的范围
    private val gamutBounds = RectF(0.01f, 0.84f, 0.74f, 0.01f)
    /**
     * Loaded once in init; drawGamut sets its bounds on every draw from gamutBounds mapped to
     * pixels.
     */
    private var backgroundDrawable: Drawable

    /**
     * Invoked from updateSelection only when the clamped point or the colour space differs from
     * the previous call.
     */
    private var onPickListener: ((Int, ColorSpace, PointF, Boolean) -> Unit)? = null

    /**
     * The tick values run from 0.0 to 1.0 in steps of 0.1; they are products of floats, so
     * drawGrid compares them to zero with a tolerance and formats them to one decimal.
     */
    private var xTicks: FloatArray = FloatArray(11) { 0.1f * it }
    private var yTicks: FloatArray = FloatArray(11) { 0.1f * it }
    private val tickLength = DimensionUtils.dipToPxInt(this, 3)
    private val pickStrokeWidth = DimensionUtils.dipToPx(this, 3f)

    private val shadowRadius = DimensionUtils.dipToPx(this, 4f)

    /**
     * This pixel gap is used both for the margins in updateLayout and for the label offsets in
     * drawGrid.
     */
    private var labelPadding = 10
    val labelPaint: Paint
    private val gridPaint: Paint
    private var colorSpace = ColorSpace.A_GAMUT
    /**
     * Supplies the primaries for the triangle and the white point for the initial selection, and
     * is passed to toArgb, so it has to match colorSpace.
     */
    private var gamut: ColorPrimaries = ColorSpaceProfiles.dciP3
    private var pickFillPaint: Paint
    private val shadowPaint: Paint
    /**
     * Black at alpha 0x80 dims everything in the plot except the gamut triangle.
     */
    var gamutPaint: Paint

    /**
     * These are pixel bounds of the plotting area, filled in by updateLayout; all are zero until
     * the first layout.
     */
    private var plotLeft = 0f //绘图区域左标
    private var plotRight = 0f //绘图区域右标
    private var plotTop = 0f //绘图区域上标
    private var plotBottom = 0f //绘图区域下标

    /**
     * Screen pixel centre of the picker, derived in updateSelection from the clamped chart point.
     */
    private var pickX = 0f
    private var pickY = 0f
    var pickedColor = 0
    /**
     * Last clamped chart point sent to the listener; PointF equality compares x and y, which
     * suppresses repeated notifications.
     */
    private var lastPoint: PointF? = null

    private var outerPath: Path = Path()
    /**
     * Triangle in screen pixels, rebuilt in drawGamut; the hit region is also derived from it.
     */
    var gamutPath: Path = Path()

    private val coordinateWidth: Float
        get() {
            return plotRight - plotLeft
        }

    private val coordinateHeight: Float
        get() {
            return plotBottom - plotTop
        }

    /**
     * Screen x of chart x = 0; since init forces minX <= 0, this lies at or to the right of
     * plotLeft.
     */
    private val xZeroPos: Float //X轴0位置的屏幕位置
        get() {
            return plotLeft + (0 - minX) / (maxX - minX) * coordinateWidth
        }

    private val yZeroPos: Float //Y轴0位置的屏幕位置
        get() {
            return plotBottom - (0 - minY) / (maxY - minY) * coordinateHeight
        }

    /**
     * Null means stale; hitTest rebuilds it from gamutPath when needed.
     */
    private var hitRegion: Region? = null //HitTest边界区域

    init {
        labelPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.label_color)
            textSize = labelTextSize
        }

        gridPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.grid_color)
            strokeWidth = DimensionUtils.dipToPxInt(this@CiexyView, 1).toFloat()
        }

        pickFillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER)
            color = Color.parseColor("#26000000")
        }

        gamutPaint = Paint().apply {
            style = Paint.Style.FILL
            isDither = true
            isAntiAlias = true
            color = Color.BLACK
            alpha = 0x80
        }

        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.CiexyView)

        maxX = ta.getFloat(R.styleable.CiexyView_xMax, 1.0f)
        minX = ta.getFloat(R.styleable.CiexyView_xMin, 0f)
        maxY = ta.getFloat(R.styleable.CiexyView_yMax, 1.0f)
        minY = ta.getFloat(R.styleable.CiexyView_yMin, 0f)

        showGrid = ta.getBoolean(R.styleable.CiexyView_showGrid, false)
        // Assigning through the setter already runs updateLayout here, before the view has a size;
        // onLayout recomputes everything later.
        labelTextSize = ta.getDimensionPixelSize(
            R.styleable.CiexyView_labelTextSize,
            labelTextSize.toInt()
        ).toFloat()
        pickSize = ta.getDimension(R.styleable.CiexyView_pickRadius, pickSize)

        // Maps the attribute integer: 1 gives DCI-P3, 2 gives BT709, and any other value,
        // including a missing attribute, gives A-Gamut.
        colorSpace = when (ta.getInt(R.styleable.CiexyView_colorSpace, 0)) {
            1 -> ColorSpace.DCI_P3
            2 -> ColorSpace.BT709
            else -> ColorSpace.A_GAMUT
        }
        gamut = CiexyColorSpaces.primaries(colorSpace)

        ta.recycle()

        // The !! throws if the drawable cannot be resolved, so construction fails rather than
        // drawing without a background.
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.ciexy_gamut_locus)!!

        //修正坐标轴最值
        if (minX > 0) minX = 0f
        // This forces the origin into both ranges, so the axes drawn at xZeroPos and yZeroPos stay
        // inside the plot; for example, xMin = 0.2 becomes 0.
        if (maxX < 0) maxX = 0f
        if (minY > 0) minY = 0f
        if (maxY < 0) maxY = 0f

        // After the first layout the plot bounds exist, so the picker is placed at the gamut's
        // white point without user input; the listener then removes itself so this happens only
        // once.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                updateSelection(colorSpace, gamut.whitePoint, false)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Setting even a null click listener marks the view clickable, so super.onTouchEvent
        // treats it as clickable for the events it receives.
        setOnClickListener(null)
    }

    /**
     * 设置当前的色彩空间，目前支持A-Gamut、BT709、DCI-P3。
     */
    fun setColorSpace(cs: ColorSpace) {
        // The when covers all three enum values; each maps to its primaries profile before the
        // selection is recomputed.
        gamut = when (cs) {
            ColorSpace.A_GAMUT -> ColorSpaceProfiles.aGamut
            ColorSpace.DCI_P3 -> ColorSpaceProfiles.dciP3
            ColorSpace.BT709 -> ColorSpaceProfiles.bt709
        }

        // updateSelection runs before colorSpace is changed, so its space == colorSpace check
        // fails and the listener always fires on a color space switch, even if the clamped point
        // equals the previous one; the listener itself is given the space passed in, so it
        // receives the new value.
        updateSelection(cs, gamut.whitePoint, false)
        colorSpace = cs
    }

    /**
     * @param color     色彩值 0xAARRGGBB
     * @param cs        色彩空间
     * @param p         参数是颜色状标的坐标，不是屏幕坐标
     * @param fromUser  true-用户触碰，false-非用户触摸
     */
    fun setOnPickListener(l: (color: Int, cs: ColorSpace, p: PointF, fromUser: Boolean) -> Unit) {
        onPickListener = l
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The plot bounds and axis maxima depend on the final width and height, so they are
        // recomputed after every layout.
        updateLayout()
    }

    /**
     * Reserves room for a "0.0" label: its width plus labelPadding on the left, and its height
     * plus labelPadding at the bottom.
     */
    private fun updateLayout() {
        labelPaint.textSize = labelTextSize
        val textBounds = Rect()
        labelPaint.getTextBounds("0.0", 0, 3, textBounds)

        val labelHeight = textBounds.height()
        val labelWidth = textBounds.width()

        //在Y轴给label留出相应的空间
        plotLeft = paddingLeft + labelWidth + labelPadding.toFloat()
        plotRight = width - paddingRight.toFloat()

        //在X轴给label留出相应的空间
        plotTop = paddingTop.toFloat()
        plotBottom = height - paddingBottom - labelHeight - labelPadding.toFloat()

        //扩大范围
        if (coordinateWidth >= coordinateHeight) {
            // The longer side gets the larger maximum so one chart unit spans equal pixels on both
            // axes; for a 400×200 plot, maxY = 1.05 and maxX = 2.1, giving about 190.5 px per unit
            // on each.
            maxY = 1.05f
            maxX = 1.05f * coordinateWidth / coordinateHeight
        } else {
            maxX = 1.05f
            maxY = 1.05f * coordinateHeight / coordinateWidth
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        //如果CiexyView被放入Listview或Scrollview，它应该不能响应
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    /**
     * A drag can only begin on the triangle or the picker; after that, MOVE events are accepted
     * anywhere, and updateSelection clamps them back into the gamut.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                //如果不在色域内的任意区域，不响应
                if (!hitTest(event.x, event.y)) {
                    // Returning false on DOWN means this view gets no further events for the
                    // gesture.
                    return false
                }
                selectAt(event.x, event.y)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                selectAt(event.x, event.y)
                true
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Order matters: the mask and background are painted over the grid, and the picker is
        // painted last so it stays on top.
        drawGrid(canvas)
        drawGamut(canvas)
        drawPicker(canvas)
    }

    //绘制坐标轴和刻度，X轴往右，Y轴往上
    fun drawGrid(canvas: Canvas) {
        // An empty range would divide by zero in every mapping below.
        if (maxY == minY) return
        if (maxX == minX) return

        labelPaint.textSize = labelTextSize
        val textBounds = Rect()
        labelPaint.getTextBounds("0.0", 0, 3, textBounds)

        val labelHeight = textBounds.height().toFloat()
        val labelWidth = textBounds.width().toFloat()
        val coordWidth = plotRight - plotLeft
        val coordHeight = plotBottom - plotTop

        //X轴0位置（下标）
        val xZeroPosition = plotLeft + (0 - minX) / (maxX - minX) * coordWidth
        //Y轴0位置（右标）
        val yZeroPosition = plotBottom - (0 - minY) / (maxY - minY) * coordHeight

        //绘制X轴和Y轴
        canvas.drawLine(plotLeft, yZeroPosition, plotRight, yZeroPosition, gridPaint)
        canvas.drawLine(xZeroPosition, plotTop, xZeroPosition, plotBottom, gridPaint)

        var nextXFloatText: String
        var nextYFloatText: String
        var nextXLabelLength: Float
        var nextYLabelLength: Float
        var nextXLabelPosition: Float?
        var nextYLabelPosition: Float?

        //绘制X轴刻度
        var xTickPosition: Float? = null
        for (i in xTicks.indices) {
            val xTick = xTicks[i]
            // The origin tick and ticks below the range are skipped; the ticks ascend, so the
            // first tick above maxX ends the loop.
            if (abs(xTick - 0) < 0.001 || xTick < minX) {
                continue
            }
            //结束循环
            if (xTick > maxX) {
                break
            }

            nextXFloatText = String.format("%.1f", xTick)
            nextXLabelLength = labelPaint.measureText(nextXFloatText)
            // For example, xTick 0.5 with minX 0, maxX 2.1 and a 400 px plot lands about 95.2 px
            // right of plotLeft.
            nextXLabelPosition = plotLeft + (xTick - minX) / (maxX - minX) * coordWidth
            xTickPosition = nextXLabelPosition

            // Only indices 0 to 8, values up to 0.8, get a tick mark and label on the X axis.
            if (i in 0..8) {
                //绘制短刻度线
                canvas.drawLine(
                    xTickPosition,
                    yZeroPosition,
                    xTickPosition,
                    yZeroPosition - tickLength,
                    labelPaint
                )
                //绘制坐标值
                if (i < 9) {
                    // Centres the label under its tick, with its baseline one label height plus
                    // padding below the axis.
                    canvas.drawText(
                        nextXFloatText,
                        xTickPosition - nextXLabelLength / 2,
                        yZeroPosition + labelHeight + labelPadding,
                        labelPaint
                    )
                }
            }
        }

        //绘制X轴字母“X”
        val xLabelLength = labelPaint.measureText("X")
        // Right-aligned to the plot's right edge, on the same baseline as the tick labels.
        canvas.drawText(
            "X", plotRight - xLabelLength,
            yZeroPosition + labelHeight + labelPadding,
            labelPaint
        )

        var yTickPosition: Float?
        //绘制Y轴刻度
        for (i in yTicks.indices) {
            val yTick = yTicks[i]
            if (abs(yTick - 0) < 0.001 || yTick < minY) {
                continue
            }
            //结束循环
            if (yTick > maxY) {
                break
            }

            nextYFloatText = String.format("%.1f", yTick)
            nextYLabelLength = labelPaint.measureText(nextYFloatText)
            nextYLabelPosition = plotBottom - (yTick - minY) / (maxY - minY) * coordHeight
            yTickPosition = nextYLabelPosition

            // Unlike the X axis, every Y index may be drawn, so 0.9 and 1.0 appear when they fit
            // below maxY.
            if (i in 0..9) {
                //绘制短刻度线
                canvas.drawLine(
                    xZeroPosition, yTickPosition,
                    xZeroPosition + tickLength, yTickPosition, gridPaint
                )
                //绘制坐标值
                if (i in 0..9) {
                    // Right-aligned to the left of the axis; adding half the text height to the
                    // baseline roughly centres it on the tick.
                    canvas.drawText(
                        nextYFloatText,
                        xZeroPosition - nextYLabelLength - labelPadding,
                        yTickPosition + labelHeight / 2, labelPaint
                    )
                }
            }
        }

        //绘制Y轴字母Y
        val yLabelLength = labelPaint.measureText("Y")
        canvas.drawText(
            "Y",
            xZeroPosition - yLabelLength - labelPadding,
            plotTop + labelHeight,
            labelPaint
        )
    }

    /**
     * gamutBounds.top holds the larger y, 0.84, which maps to the smaller screen y, so posRect
     * keeps top above bottom.
     */
    fun drawGamut(canvas: Canvas) {

        //计算背景点位置
        val posRect = Rect()
        posRect.left = (plotLeft + (gamutBounds.left - minX) / (maxX - minX) * coordinateWidth).toInt()
        posRect.right = (plotLeft + (gamutBounds.right - minX) / (maxX - minX) * coordinateWidth).toInt()
        posRect.top = (plotBottom - (gamutBounds.top - minY) / (maxY - minY) * coordinateHeight).toInt()
        posRect.bottom = (plotBottom - (gamutBounds.bottom - minY) / (maxY - minY) * coordinateHeight).toInt()

        //绘制背景
        backgroundDrawable.bounds = posRect
        backgroundDrawable.draw(canvas)

        // Create outer rectangle
        outerPath.reset()
        // With EVEN_ODD, the triangle added inside the rectangle is covered twice and stays
        // unfilled, so only the area around it is dimmed.
        outerPath.fillType = Path.FillType.EVEN_ODD
        outerPath.moveTo(plotLeft, plotBottom)
        outerPath.lineTo(plotLeft, plotTop)
        outerPath.lineTo(plotRight, plotTop)
        outerPath.lineTo(plotRight, plotBottom)
        outerPath.close()

        // Inner triangular inverted region
        // RGB primary points
        val primary = gamut
        gamutPath.reset()

        // Each primary is mapped with the same formula updateSelection uses for the picker, so the
        // clamped picker stays on or inside the drawn triangle.
        var x = plotLeft + (primary.pointR.x - minX) / (maxX - minX) * coordinateWidth
        var y = plotBottom - (primary.pointR.y - minY) / (maxY - minY) * coordinateHeight
        gamutPath.moveTo(x, y)

        x = plotLeft + (primary.pointG.x - minX) / (maxX - minX) * coordinateWidth
        y = plotBottom - (primary.pointG.y - minY) / (maxY - minY) * coordinateHeight
        gamutPath.lineTo(x, y)

        x = plotLeft + (primary.pointB.x - minX) / (maxX - minX) * coordinateWidth
        y = plotBottom - (primary.pointB.y - minY) / (maxY - minY) * coordinateHeight
        gamutPath.lineTo(x, y)

        gamutPath.close()
        // gamutPath has just changed, so any cached hit region no longer matches it.
        hitRegion = null

        // Combine with the outer rectangle so only the area outside the gamut is filled
        outerPath.addPath(gamutPath)
        canvas.drawPath(outerPath, gamutPaint)
    }

    //绘制拾取点
    fun drawPicker(canvas: Canvas) {
        pickFillPaint.color = Color.WHITE
        canvas.drawCircle(pickX, pickY, pickSize / 2, pickFillPaint)

        pickFillPaint.color = pickedColor
        canvas.drawCircle(pickX, pickY, pickSize / 2 - pickStrokeWidth, pickFillPaint)

        canvas.drawCircle(pickX, pickY, pickSize / 2, shadowPaint)
    }

    /**
     * Accepts a point inside the triangle, or inside the square around the picker circle, so the
     * picker can still be grabbed when it sits on a triangle edge.
     */
    fun hitTest(x: Float, y: Float): Boolean {
        val r = pickSize / 2
        val inGamutRect = x <= (pickX + r) && x >= (pickX - r)
                && y <= (pickY + r) && y >= (pickY - r)

        // The region is built lazily from gamutPath; drawGamut drops it whenever it redraws the
        // triangle, so it follows setColorSpace and layout changes.
        if (hitRegion == null) {
            // If this runs before any draw, gamutPath is empty and the region is empty, so only
            // the picker square can hit.
            hitRegion = buildHitRegion()
        }

        return hitRegion!!.contains(x.toInt(), y.toInt()) || inGamutRect
    }

    /**
     * 色彩值的点坐标，非CIE1931坐标系的点坐标
     */
    fun setPoint(point: PointF) {
        // Expects chart coordinates in the current colour space; the result is clamped and
        // reported with fromUser false.
        updateSelection(colorSpace, point, false)
    }

    /**
     * This is the exact inverse of the pixel mapping, measured from the origin's pixel position;
     * for example, 100 px right of xZeroPos on a 400 px plot with range 2.1 gives x = 0.525.
     */
    fun selectAt(x: Float, y: Float) {

        //触碰点在坐标系的位置
        val factorX = (x - xZeroPos) / coordinateWidth
        val tx = factorX * (maxX - minX)
        val factorY = -(y - yZeroPos) / coordinateHeight
        val ty = factorY * (maxY - minY)
        // The logged values are the raw touch pixels and the picker's previous pixel centre.
        AppLogger.d("tx = $x, ty = $y, pickX = $pickX, pickY = $pickY")
        updateSelection(colorSpace, PointF(tx, ty), true)
    }

    /**
     * Clamps first, so pickX, pickY, pickedColor and the listener all see only in-gamut points.
     */
    fun updateSelection(space: ColorSpace = colorSpace, p: PointF, fromUser: Boolean) {
        var point = p
        point = CiexyColorSpaces.clampToGamut(space, point)

        pickX = plotLeft + (point.x - minX) / (maxX - minX) * coordinateWidth
        pickY = plotBottom - (point.y - minY) / (maxY - minY) * coordinateHeight
        // Converts with the gamut field rather than with space; setColorSpace assigns gamut before
        // calling here.
        pickedColor = CiexyColorSpaces.toArgb(point.x, point.y, gamut)

        // A repeated point still redraws, since layout may have moved the pixels, but the listener
        // is skipped.
        if (lastPoint == point && space == colorSpace) {
            invalidate()
            return
        }

        lastPoint = point
        invalidate()
        // Runs only after the state and lastPoint are updated, so a listener that reads
        // pickedColor sees the new value.
        onPickListener?.invoke(pickedColor, space, point, fromUser)
    }

    private fun buildHitRegion(): Region {
        val region = Region()
        val bounds = RectF()
        gamutPath.computeBounds(bounds, true)
        // The clip region is the path's bounds truncated to whole pixels, which limits the region
        // to the triangle's extent.
        region.setPath(gamutPath, Region(
            bounds.left.toInt(), bounds.top.toInt(),
            bounds.right.toInt(), bounds.bottom.toInt()))
        return region
    }
}
