/*
 * Shows a sound level as a row of 20 rounded bars. Every bar gets a background fill, and the first
 * N bars, where N grows with db, are repainted with gradients from the color mappings. The width
 * is split into one equal segment per mapping. updateDb builds a LinearGradient spanning each
 * segment the lit bars reach, so every bar shows the colors under its own x position.
 * setColorMappings only stores the list. The gradients are rebuilt by updateDb, which
 * onSizeChanged also calls, and drawDbBars repeats updateDb's threshold test to switch shaders.
 */
package com.dorratec.vega.regulate.sound.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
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

class SoundDbBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Used by onMeasure for any AT_MOST dimension: 600 by 100 dp.
     */
    private val defaultWidth = DimensionUtils.dipToPx(context, 600)
    private val defaultHeight = DimensionUtils.dipToPx(context, 100)

    private val colorMappings = mutableListOf<ColorMapping>()

    /**
     * Holds the gradients built by the last updateDb, one per reached segment, which drawDbBars
     * consumes in order.
     */
    private var gradients = mutableListOf<LinearGradient>()

    /**
     * Set in onSizeChanged so that 20 bars plus 19 gaps fill the width; it is 0 until the first
     * layout.
     */
    private var barWidth = 0f

    private val barCount = 20
    private val gapWidth = DimensionUtils.dipToPx(context, 3)
    private val cornerRadius = DimensionUtils.dipToPx(context, 4)
    private val bgPaintHolder = lazy { Paint() }
    private val bgPaint get() = bgPaintHolder.value
    private val dbBarPaintHolder = lazy { Paint() }
    private val dbBarPaint get() = dbBarPaintHolder.value
    private var viewWidth = 0
    /**
     * Width of one mapping's segment, viewWidth / mapping count in integer division. With 600 px
     * and 3 mappings it is 200, and any remainder is dropped.
     */
    private var segmentWidth = 0
    private val bgColor = Color.argb(58, 115, 119, 128)

    // 当前音频强度
    private var db = -90.4

    /**
     * Both paints are lazy and are first created here, during init.
     */
    private fun applyPaintDefaults() {
        bgPaint.apply {
            color = bgColor
        }
        dbBarPaint.apply {
            alpha = 255
            isAntiAlias = true
        }
        bgPaint.isAntiAlias = true
    }

    init {
        applyPaintDefaults()
    }

    /**
     * Bar i starts at i × (barWidth + gap) and fills the full height, so the 20th bar ends exactly
     * at the right edge.
     */
    private fun drawBackgroundBars(canvas: Canvas) {
        canvas.apply {
            for (i in 0 until barCount) {
                drawRoundRect(
                    i * barWidth + i * gapWidth,
                    0f,
                    (i + 1) * barWidth + i * gapWidth,
                    height.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    bgPaint
                )
            }
        }
    }

    private fun drawDbBars(canvas: Canvas) {
        // With no gradients no lit bars are drawn, so the level shows only after updateDb has run
        // with mappings set.
        if (gradients.size == 0) return
        var index = 0
        val minDb = -90.4
        // Lit bar count = (−90.4 − db) / −90.4 × 20, truncated: db −45.2 gives 10, 0 gives 20, and
        // −90.4 or lower gives none.
        val proportion = ((minDb - db) / minDb * barCount).toInt()
        for (column in 0 until proportion) {
            // A bar takes the next gradient once its left edge reaches that segment's start minus
            // half a bar. Example: width 600, 3 mappings, gap 9, barWidth 21.45 gives a step of
            // 30.45 and thresholds −10.7, 189.3 and 389.3. Bars 0–6 use gradient 0, bars 7–12
            // gradient 1, and bars from 13 gradient 2. A bar past the last gradient keeps the
            // current shader.
            if (index < gradients.size &&
                column * barWidth + column * gapWidth >= segmentWidth * index - barWidth / 2
            ) {
                dbBarPaint.shader = gradients[index]
                index += 1
            }
            canvas.apply {
                drawRoundRect(
                    column * barWidth + column * gapWidth,
                    0f,
                    (column + 1) * barWidth + column * gapWidth,
                    height.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    dbBarPaint
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Background first, so lit bars paint over the same rectangles.
        drawBackgroundBars(canvas)
        drawDbBars(canvas)
    }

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
     * Bar and segment sizes depend on the width, so gradients are rebuilt here. Example: w 600 px
     * with a 9 px gap gives (600 − 19 × 9) / 20 = 21.45 px per bar.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        barWidth = (w.toFloat() - (barCount - 1) * gapWidth) / barCount
        if (colorMappings.isNotEmpty()) {
            updateDb(db)
        }
    }

    /**
     * Old gradients stay in use; the new mappings show only after the next updateDb.
     */
    fun setColorMappings(colorMappingList: List<ColorMapping>) {
        this@SoundDbBar.colorMappings.clear()
        this@SoundDbBar.colorMappings.addAll(colorMappingList)
        invalidate()
    }

    /**
     * With no mappings set, this only stores db and does not redraw.
     */
    fun updateDb(db: Double) {
        this@SoundDbBar.db = db
        // 按音量为每段颜色映射生成渐变
        if (colorMappings.isNotEmpty()) {
            gradients.clear()
            segmentWidth = viewWidth / colorMappings.size
            // Same lit bar count as drawDbBars, so gradients are built only for segments that lit
            // bars reach.
            val proportion = ((-90.4 - db) / -90.4 * barCount).toInt()
            var index = 0
            for (column in 0 until proportion) {
                if (column * barWidth + column * gapWidth >= segmentWidth * index - barWidth / 2) {
                    // Ends the whole update, and skips the invalidate below, once every mapping
                    // has been visited and another bar crosses a threshold.
                    if (index >= colorMappings.size) {
                        return
                    }
                    colorMappings[index].apply {
                        // A mapping with a missing start or a missing light block adds no gradient
                        // but still advances index.
                        if (light.mode == LightMode.HSI) {
                            light.hsi?.let {
                                if (it.hue.start == null || it.sat.start == null) {
                                    return@let
                                }
                                // With no hue mode the color is flat: three equal entries at 0,
                                // 0.5 and 1 across this mapping's segment.
                                if (it.hue.mode == null) {
                                    // 单色
                                    val colors = IntArray(3).apply {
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
                                    gradients.add(
                                        LinearGradient(
                                            index * segmentWidth.toFloat(),
                                            0f,
                                            (index + 1) * segmentWidth.toFloat(),
                                            0f,
                                            colors,
                                            floatArrayOf(0f, 0.5f, 1f),
                                            Shader.TileMode.CLAMP
                                        )
                                    )
                                } else if (it.hue.end != null) {
                                    // Runs only when both hue mode and end are set; a mode without
                                    // an end adds nothing.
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
                                    // The lambda's index shadows the segment index and counts
                                    // samples, up to stepsHsi.third.
                                    val colors = IntArray(stepsHsi.third) { index ->
                                        val colorInt = ColorInterpolator.sample(
                                            index,
                                            stepsHsi.third,
                                            startHue.toFloat(),
                                            endHue.toFloat(),
                                            stepsHsi.first.toFloat(),
                                            it.hue.mode,
                                            randoms
                                        )
                                        val sat = ColorInterpolator.sample(
                                            index,
                                            stepsHsi.third,
                                            startSat,
                                            endSat,
                                            stepsHsi.second,
                                            it.sat.mode ?: PassMode.SEQUENCE,
                                            randoms
                                        )
                                        hsvToColor(colorInt.toInt(), sat)
                                    }
                                    // Placed by the number of gradients already added, not by
                                    // index; the two agree while every visited mapping adds one.
                                    gradients.add(
                                        LinearGradient(
                                            gradients.size * segmentWidth.toFloat(),
                                            0f,
                                            gradients.size * segmentWidth.toFloat() +
                                                    segmentWidth,
                                            0f,
                                            colors,
                                            null,
                                            Shader.TileMode.CLAMP
                                        )
                                    )
                                }
                            }
                        } else {
                            light.cct?.let {
                                if (it.cct.start == null) {
                                    return@let
                                }
                                // Flat CCT color, with 0 as the second colorFromCct argument.
                                if (it.cct.mode == null) {
                                    // 单色
                                    val colors = IntArray(3).apply {
                                        fill(
                                            colorFromCct(it.cct.start, 0)
                                        )
                                    }
                                    gradients.add(
                                        LinearGradient(
                                            index * segmentWidth.toFloat(),
                                            0f,
                                            (index + 1) * segmentWidth.toFloat(),
                                            0f,
                                            colors,
                                            floatArrayOf(0f, 0.5f, 1f),
                                            Shader.TileMode.CLAMP
                                        )
                                    )
                                } else if (it.cct.end != null) {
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
                                    // Unlike the swatch view, the second colorFromCct argument is
                                    // always 0 here rather than sampled.
                                    val colors = IntArray(stepsCct.third) { index ->
                                        val cct = ColorInterpolator.sample(
                                            index,
                                            stepsCct.third,
                                            startCct.toFloat(),
                                            endCct.toFloat(),
                                            stepsCct.first.toFloat(),
                                            it.cct.mode,
                                            randoms
                                        )
                                        colorFromCct(
                                            cct.toInt(),
                                            0
                                        )
                                    }
                                    gradients.add(
                                        LinearGradient(
                                            gradients.size * segmentWidth.toFloat(),
                                            0f,
                                            gradients.size * segmentWidth.toFloat() +
                                                    segmentWidth,
                                            0f,
                                            colors,
                                            null,
                                            Shader.TileMode.CLAMP
                                        )
                                    )
                                }
                            }
                        }
                        // Advances once per visited mapping, whether or not a gradient was added.
                        index += 1
                    }
                }
            }
            // Reached only when the pass ends without the early return above.
            invalidate()
        }
    }
}
