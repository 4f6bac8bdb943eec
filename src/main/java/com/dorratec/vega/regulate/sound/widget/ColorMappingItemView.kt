/*
 * Draws one swatch for a ColorMapping. setColorData turns the mapping's HSI or CCT settings into a
 * color array, and onDraw paints that array as a horizontal gradient. When the view is active or
 * its mapping is selected, a white shadowed frame is drawn first and the gradient is inset inside
 * it. Otherwise the gradient fills a band whose corners follow the align value, so neighbouring
 * swatches can read as one strip with rounded ends. viewScale divides the radii, border widths and
 * drawing height, and onDraw shifts the drawing down to centre the smaller band.
 */
package com.dorratec.vega.regulate.sound.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import colorrange.startFloat
import colorrange.startInt
import colorstep.ColorInterpolator
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.PassMode
import com.dorratec.vega.data.sound.bean.ColorMapping
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.colorFromCct
import com.dorratec.vega.util.hsvToColor

/**
 * 音效颜色配置
 */
class ColorMappingItemView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Used by onMeasure for any AT_MOST dimension, giving an 80 by 40 dp swatch.
     */
    private val defaultWidth = DimensionUtils.dipToPx(context, 80)
    private val defaultHeight = DimensionUtils.dipToPx(context, 40)

    // 放大倍数
    var viewScale = 1f

    // 对齐方式
    private var align: AlignType = AlignType.START

    fun setAlign(alignType: AlignType) {
        align = alignType
        invalidate()
    }

    // 圆角半径
    private var borderRadius = DimensionUtils.dipToPxFloat(this, 11f)
    private val borderRadiusScaled get() = borderRadius / viewScale

    // 色块圆角半径
    private var colorRadius = DimensionUtils.dipToPxFloat(this, 8f)
    private val colorRadiusScaled get() = colorRadius / viewScale

    // 边框宽度
    private val borderPaintWidth = DimensionUtils.dipToPxFloat(this, 3f)
    private val borderPaintWidthScaled get() = borderPaintWidth / viewScale

    // 阴影宽度
    private val borderShadowWidth = DimensionUtils.dipToPxFloat(this, 3f)
    private val borderShadowWidthScaled get() = borderShadowWidth / viewScale

    /**
     * Computed once at construction, while viewScale is still 1, so it is 3 dp + 3 dp = 6 dp; only
     * the getter below follows later scale changes.
     */
    private val borderWidthSelect = borderPaintWidthScaled + borderShadowWidthScaled
    private val borderWidthSelectScaled get() = borderWidthSelect / viewScale

    private val paint = Paint()
    private val paintHolder = lazy { Paint() }
    private val viewHeight get() = height / viewScale
    /**
     * Built anew on each read: full width, inset top and bottom by the select width, so an
     * unselected band is as tall as the inner color area of a selected one.
     */
    private val normalRectF
        get() = RectF(
            0f, borderWidthSelectScaled,
            width.toFloat(),
            viewHeight - borderWidthSelectScaled
        )
    /**
     * Carries the gradient shader and the xfermode, and is also the paint passed for the software
     * layer.
     */
    private val lazyPaint get() = paintHolder.value

    /**
     * Picks the corner shape drawColorItem uses when the view is neither active nor selected: ONLY
     * and SELECTED are fully rounded, START rounds the left end, END the right end, and CENTER
     * rounds neither.
     */
    enum class AlignType {
        /**
         * 唯一
         */
        ONLY,

        /**
         * 首端
         */
        START,

        /**
         * 中
        */
        CENTER,

        /**
         * 尾端
         */
        END,

        /**
         * 选中
         */
        SELECTED,
    }

    init {
        paint.apply {
            setStyle(Paint.Style.FILL)
            setColor(Color.WHITE)
            setAntiAlias(true)
            // The blur radius is taken while viewScale is still 1, so it stays 3 dp minus 1 px
            // after later scale changes.
            setShadowLayer(borderShadowWidthScaled - 1, 0f, 0f, 0x79000000)
        }
        lazyPaint.apply {
            setAntiAlias(true)
        }
        // Drawing into a software layer keeps the SRC_IN step in drawColorItem confined to this
        // view's own pixels and renders the paint's shadow layer on rounded rectangles.
        setLayerType(LAYER_TYPE_SOFTWARE, lazyPaint)
    }

    /**
     * Rounds only the left corners: a plain rectangle from left + corner to right, plus a round
     * rect 2 × corner wide at the left edge. With left 0, right 80 and corner 8 these cover 8..80
     * and 0..16, and the round rect's right half lies under the rectangle.
     */
    private fun drawStartCap(canvas: Canvas, paint: Paint, corner: Float, rectF: RectF) {
        canvas.apply {
            val rect = RectF(
                rectF.left + corner,
                rectF.top,
                rectF.right,
                rectF.bottom,
            )
            drawRect(rect, paint)
            val l = RectF(
                rectF.left,
                rectF.top,
                rectF.left + 2 * corner,
                rectF.bottom
            )
            drawRoundRect(l, corner, corner, paint)
        }
    }

    /**
     * Mirror of drawStartCap: the rectangle stops corner short of the right edge and a 2 × corner
     * round rect closes it.
     */
    private fun drawEndCap(canvas: Canvas, paint: Paint, corner: Float, rectF: RectF) {
        canvas.apply {
            val rect = RectF(
                rectF.left,
                rectF.top,
                rectF.right - corner,
                rectF.bottom,
            )
            drawRect(rect, paint)
            val r = RectF(
                rectF.right - 2 * corner,
                rectF.top,
                rectF.right,
                rectF.bottom
            )
            drawRoundRect(r, corner, corner, paint)
        }
    }

    /**
     * The inset keeps the blur inside the view. The color rect is later inset by the larger select
     * width, so a white ring 3 dp wide (at viewScale 1) stays visible.
     */
    private fun drawShadow(canvas: Canvas) {
        canvas.drawRoundRect(
            borderShadowWidthScaled,
            borderShadowWidthScaled,
            width.toFloat() - borderShadowWidthScaled,
            viewHeight - borderShadowWidthScaled,
            borderRadiusScaled,
            borderRadiusScaled,
            paint
        )
    }

    /**
     * Draws nothing when no mapping is set. If colors is still null, the paint keeps whatever
     * shader it last had.
     */
    private fun drawColorItem(canvas: Canvas) {
        val rect = normalRectF
        colors?.let { colorArray ->
            lazyPaint.apply {
                shader = LinearGradient(
                    rect.left,
                    0f,
                    rect.width(),
                    0f,
                    colorArray,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        }
        colorMapping?.apply {
            // Active or selected swatches take the else branch and sit inside the white frame from
            // drawShadow.
            if (!active && !selected) {
                when (align) {
                    AlignType.ONLY,
                    AlignType.SELECTED -> {
                        lazyPaint.apply {
                            xfermode = null
                        }
                        canvas.drawRoundRect(
                            rect,
                            colorRadiusScaled,
                            colorRadiusScaled,
                            lazyPaint
                        )
                    }

                    // Draws the full band, then a full-size mask of the left-capped shape with
                    // SRC_IN. Where the mask is transparent, the band is cleared, which trims its
                    // left corners. Where the mask is opaque, the mask's own pixels replace the
                    // band; they were drawn with the same gradient paint. This branch runs only
                    // when onDraw drew no shadow, so the clearing removes nothing else.
                    AlignType.START -> {
                        canvas.drawRect(rect, lazyPaint)
                        val bitmap = createAlignBitmap(align)
                        lazyPaint.apply {
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        }
                        canvas.drawBitmap(
                            bitmap,
                            0.toFloat(),
                            0.toFloat(),
                            lazyPaint
                        )
                        // Reset so later draws on this shared paint, including the caps in
                        // createAlignBitmap, are not blended.
                        lazyPaint.apply {
                            xfermode = null
                        }
                    }

                    AlignType.CENTER -> {
                        lazyPaint.apply {
                            xfermode = null
                        }
                        canvas.drawRect(rect, lazyPaint)
                    }

                    // Same mask step as START, with the right end rounded instead.
                    AlignType.END -> {
                        canvas.drawRect(rect, lazyPaint)
                        val bitmap = createAlignBitmap(align)
                        lazyPaint.apply {
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        }
                        canvas.drawBitmap(
                            bitmap,
                            0.toFloat(),
                            0.toFloat(),
                            lazyPaint
                        )
                        lazyPaint.apply {
                            xfermode = null
                        }
                    }
                }
            } else {
                lazyPaint.apply {
                    xfermode = null
                }
                // Inset on all sides by 6 dp at viewScale 1, inside the frame that drawShadow
                // draws 3 dp in.
                canvas.drawRoundRect(
                    RectF(
                        borderWidthSelectScaled,
                        borderWidthSelectScaled,
                        width.toFloat() - borderWidthSelectScaled,
                        viewHeight - borderWidthSelectScaled
                    ),
                    colorRadiusScaled,
                    colorRadiusScaled,
                    lazyPaint
                )
            }
        }
    }

    /**
     * Allocates a full-size ARGB bitmap on every call and draws the cap shape into it with the
     * current gradient paint. For any other align the bitmap stays transparent, but drawColorItem
     * calls this only for START and END.
     */
    private fun createAlignBitmap(align: AlignType): Bitmap {
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val rect = normalRectF
        when (align) {
            AlignType.START -> {
                drawStartCap(canvas, lazyPaint, colorRadiusScaled, rect)
            }

            AlignType.END -> {
                drawEndCap(canvas, lazyPaint, colorRadiusScaled, rect)
            }

            else -> {

            }
        }
        return bitmap
    }

    fun isMappingSelected() = colorMapping?.selected ?: false

    override fun onDraw(canvas: Canvas) {
        // Moves the drawing down by half the height that the scale removes. Example: a 40 dp view
        // at viewScale 1.25 has viewHeight 32 dp and shifts 0.25 × 32 / 2 = 4 dp, which centres
        // the band.
        canvas.translate(
            0f,
            (viewScale - 1) * viewHeight / 2
        )
        // The frame appears exactly when active or selected, matching the inset branch in
        // drawColorItem.
        if (!active) {
            if (colorMapping?.selected == true) {
                drawShadow(canvas)
            }
        } else {
            drawShadow(canvas)
        }
        drawColorItem(canvas)
    }

    /**
     * EXACTLY and UNSPECIFIED keep the size that super.onMeasure set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, MeasureSpec.getSize(heightMeasureSpec))
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), defaultHeight)
        }
    }

    /**
     * Keeps the previous mapping's colors when a new mapping is null or lacks a start value.
     */
    private var colors: IntArray? = null

    private var active = false

    /**
     * Doesn't invalidate; the change shows on the next redraw.
     */
    fun setActive(active: Boolean) {
        this.active = active
    }

    private var colorMapping: ColorMapping? = null

    fun setColorData(colorMappingData: ColorMapping?) {
        this.colorMapping = colorMappingData
        colorMappingData?.let {
            // Keeps the gradient paint free of shadow, so only the white frame casts one.
            lazyPaint.clearShadowLayer()
            if (it.light.mode == LightMode.HSI) {
                it.light.hsi?.let {
                    if (it.hue.start == null || it.sat.start == null) {
                        return@let
                    }
                    // A single color is repeated three times, so LinearGradient gets more than one
                    // entry and paints a flat fill; value is fixed at 1.
                    if (it.hue.mode == null || it.hue.end == null) {
                        // 单色
                        colors = IntArray(3).apply {
                            fill(
                                Color.HSVToColor(
                                    floatArrayOf(
                                        it.hue.start.toFloat(),
                                        it.sat.start,
                                        1f
                                    )
                                )
                            )
                        }
                    } else {
                        // Saturation falls back to its start when it has no end and to SEQUENCE
                        // when it has no mode, so a hue-only range keeps a constant saturation.
                        val startHue = startInt(it.hue)
                        val endHue = it.hue.end
                        val startSat = startFloat(it.sat)
                        val endSat = it.sat.end ?: startSat
                        val stepsHsi = ColorInterpolator.hsiSteps(
                            startHue,
                            endHue,
                            it.hue.mode,
                            startSat,
                            endSat,
                            it.sat.mode ?: PassMode.SEQUENCE
                        )
                        // hsiSteps' third value sets the color count. Each index samples hue with
                        // the first value and saturation with the second, both using the mapping's
                        // randoms. The hue is truncated to Int before conversion.
                        colors = IntArray(stepsHsi.third) { index ->
                            val colorInt = ColorInterpolator.sample(
                                index,
                                stepsHsi.third,
                                startHue.toFloat(),
                                endHue.toFloat(),
                                stepsHsi.first.toFloat(),
                                it.hue.mode,
                                colorMappingData.randoms
                            )
                            val colorSat = ColorInterpolator.sample(
                                index,
                                stepsHsi.third,
                                startSat,
                                endSat,
                                stepsHsi.second,
                                it.sat.mode ?: PassMode.SEQUENCE,
                                colorMappingData.randoms
                            )
                            hsvToColor(colorInt.toInt(), colorSat)
                        }
                    }
                }
            } else {
                it.light.cct?.let {
                    if (it.cct.start == null) {
                        return@let
                    }
                    if (it.cct.mode == null || it.cct.end == null) {
                        // 单色
                        colors = IntArray(3).apply {
                            fill(
                                colorFromCct(it.cct.start, 0)
                            )
                        }
                    } else {
                        // The second colorFromCct argument is sampled from 0 to 0 with SEQUENCE,
                        // next to the sampled cct.
                        val startCct = startInt(it.cct)
                        val endCct = it.cct.end
                        val stepsCct = ColorInterpolator.cctSteps(
                            startCct,
                            endCct,
                            it.cct.mode,
                            0,
                            0,
                            PassMode.SEQUENCE
                        )
                        colors = IntArray(stepsCct.third) { index ->
                            val cct = ColorInterpolator.sample(
                                index,
                                stepsCct.third,
                                startCct.toFloat(),
                                endCct.toFloat(),
                                stepsCct.first.toFloat(),
                                it.cct.mode,
                                colorMappingData.randoms
                            )
                            val gm = ColorInterpolator.sample(
                                index,
                                stepsCct.third,
                                0f,
                                0f,
                                stepsCct.second.toFloat(),
                                PassMode.SEQUENCE,
                                colorMappingData.randoms
                            )
                            colorFromCct(cct.toInt(), gm.toInt())
                        }
                    }
                }
            }
        }
        invalidate()
    }


}
