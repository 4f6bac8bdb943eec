/*
 * Draws a rounded-rectangle outline as a track and strokes part of the same outline as progress.
 * initAttrs reads the attributes once and turns the style bit flags into segmentMode. Every onDraw
 * rebuilds the background path from the current size and stroke width and measures it.
 * buildRingPath then cuts a segment that is progress percent of the perimeter long, starts at an
 * offset set by segmentMode, and wraps past the end. Progress is set directly, or animated from 0
 * by setProgress(to, duration), which reports each new value to onAnimProgressListener.
 */
package com.dorratec.vega.widget

import com.dorratec.vega.AppResources
import kotlin.jvm.JvmOverloads

/**
 * The type Ring progress bar.
 */
class RingProgressBar @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.view.View(context, attrs, defStyleAttr) {
    // 样式标志位，组合后解析出segmentMode（见initAttrs）
    private val firstEdgeFlag = 16
    private val secondEdgeFlag = 1
    private val thirdEdgeFlag = 32
    private val fourthEdgeFlag = 2

    // 画笔
    private lateinit var mBgPaint: android.graphics.Paint
    private lateinit var mProgressPaint: android.graphics.Paint

    // 进度条宽度
    private var strokeWidth = 0f

    // 当前进度
    var progress: Int = 0
        /**
         * Sets progress.
         *
         * @param p the p
         */
        set(p) {
            // No range is enforced; the path math treats the value as a percentage of the
            // perimeter.
            field = p
            invalidate()
        }

    // 进度条背景颜色
    private var bgColor = android.graphics.Color.parseColor("#33ffffff")

    // 进度条进度颜色
    private var progressColor = -0x1

    // 进度条样式标志位
    private var styleFlags = 1

    // 圆角，默认为控件宽度一半
    private var cornerRadius = -1f

    // 模式（由styleFlags标志位解析）
    private var segmentMode = 0

    // 边框矩形 进度形状化描边区域计算
    private val rect = android.graphics.RectF()

    // 背景边框矩形路径
    private val bgPath = android.graphics.Path()

    // 进度矩形路径度量
    private val pathMeasure = android.graphics.PathMeasure()

    // 进度矩形路径
    private val progressPath = android.graphics.Path()

    init {
        initAttrs(context, attrs)
    }

    // 创建背景矩形路径
    private fun buildBgPath(): android.graphics.Path {
        // The path object is reused, so it is reset first to stop shapes piling up across draws.
        bgPath.reset()
        // 开始创建新的矩形路径
        bgPath.addRoundRect(buildRect(), cornerRadius, cornerRadius, android.graphics.Path.Direction.CW)
        return bgPath
    }

    // 创建路径度量
    private fun buildPathMeasure(): android.graphics.PathMeasure {
        // forceClosed is true, so the measured length includes the closing edge.
        pathMeasure.setPath(buildBgPath(), true)
        return pathMeasure
    }

    // 根据进度创建新的进度形状化路径
    private fun buildProgressPath(): android.graphics.Path {
        // 更新进度矩形路径
        buildRingPath(
            buildPathMeasure(), cornerRadius, width, height, progress, segmentMode, progressPath
        )
        return progressPath
    }

    // 创建边框矩形
    private fun buildRect(): android.graphics.RectF {
        // The rectangle is inset by half the stroke so the stroke stays inside the view: width 100
        // with stroke 8 gives a left of 4 and a right of 96.
        rect.set(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        )
        return rect
    }

    /**
     * Init attrs.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    private fun initAttrs(context: android.content.Context, attrs: android.util.AttributeSet?) {
        // 加载自定义styleable属性，获取属性值
        val t = context.obtainStyledAttributes(attrs, AppResources.Styleable.RingProgressBar)
        // The default of 1 resolves to segmentMode 2 below.
        styleFlags = t.getInt(AppResources.Styleable.RingProgressBar_ringStyle, 1)
        strokeWidth = t.getDimension(
            AppResources.Styleable.RingProgressBar_ringStrokeWidth,
            dpToPx(context, 4f).toFloat()
        )
        progressColor = t.getColor(AppResources.Styleable.RingProgressBar_progressColor, progressColor)
        bgColor = t.getColor(AppResources.Styleable.RingProgressBar_bgColor, bgColor)
        progress = t.getInt(AppResources.Styleable.RingProgressBar_progress, progress)
        // -1 means unset; onSizeChanged replaces it with half the width.
        cornerRadius = t.getDimension(AppResources.Styleable.RingProgressBar_cornerRadius, cornerRadius)
        //归还TypedArray
        t.recycle()

        // 初始化画笔
        mBgPaint = android.graphics.Paint().apply {
            isAntiAlias = true
            strokeWidth = this@RingProgressBar.strokeWidth
            style = android.graphics.Paint.Style.STROKE
            color = bgColor
            // 设置画笔为圆笔帽
            strokeCap = android.graphics.Paint.Cap.ROUND
        }
        mProgressPaint = android.graphics.Paint().apply {
            isAntiAlias = true
            style = android.graphics.Paint.Style.STROKE
            strokeWidth = this@RingProgressBar.strokeWidth
            color = this@RingProgressBar.progressColor
            strokeCap = android.graphics.Paint.Cap.ROUND
        }

        // 两个标志位组合得到奇数模式，单个标志位得到偶数模式
        segmentMode = when {
            // 同时具备, 优先级：1
            styleFlags and firstEdgeFlag == firstEdgeFlag && styleFlags and secondEdgeFlag ==
                secondEdgeFlag -> 1
            // 同时具备, 优先级：2
            styleFlags and thirdEdgeFlag == thirdEdgeFlag && styleFlags and secondEdgeFlag ==
                secondEdgeFlag -> 3
            // 同时具备, 优先级：3
            styleFlags and thirdEdgeFlag == thirdEdgeFlag && styleFlags and fourthEdgeFlag ==
                fourthEdgeFlag -> 5
            // 同时具备, 优先级：4
            styleFlags and firstEdgeFlag == firstEdgeFlag && styleFlags and fourthEdgeFlag ==
                fourthEdgeFlag -> 7
            // Examples: styleFlags 33 (32 | 1) matches the second pair and gives 3. A value of 2
            // lacks the 16 bit, so it falls to the inner when and gives 6. A value of 16 alone
            // reaches the final else and gives 0.
            styleFlags and firstEdgeFlag != firstEdgeFlag -> when {
                styleFlags and secondEdgeFlag == secondEdgeFlag -> 2
                styleFlags and thirdEdgeFlag == thirdEdgeFlag -> 4
                styleFlags and fourthEdgeFlag == fourthEdgeFlag -> 6
                else -> 0
            }
            else -> 0
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The radius is replaced only while negative, so it is fixed at the first size: width 200
        // gives 100, and later resizes keep it.
        if (cornerRadius < 0) cornerRadius = w / 2f
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        // 重绘进度条
        // 绘制底部矩形
        val bgPath = buildBgPath()
        canvas.drawPath(bgPath, mBgPaint)
        // 绘制进度矩形
        val progressPath = buildProgressPath()
        canvas.drawPath(progressPath, mProgressPaint)
    }

    /**
     * Kept so that a new setProgress call or cancelAnimation can stop the running animation.
     */
    private var progressAnimator: android.animation.ValueAnimator? = null

    /**
     * Skips repeated integer values between frames, so progress and the listener change once per
     * distinct value.
     */
    private var lastAnimatedValue = -1

    /**
     * 动态设置progress，带过渡动画
     * @param toProgress 视图的最终进度
     * @param duration 动画时长
     */
    fun setProgress(toProgress: Int, duration: Int) {
        // Always animates from 0, not from the current progress, and cancels an animator
        // already running.
        progressAnimator?.cancel()
        progressAnimator = android.animation.ValueAnimator.ofInt(0, toProgress).apply {
            this.duration = duration.toLong()
            // A linear interpolator makes progress grow at a constant rate over the duration.
            interpolator = android.view.animation.LinearInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                if (lastAnimatedValue != value) {
                    lastAnimatedValue = value
                    this@RingProgressBar.progress = value
                    onAnimProgressListener?.onProgress(value)
                }
            }
        }?.also { it.start() }
    }

    fun cancelAnimation() {
        // The bar keeps whatever progress the animation had reached.
        progressAnimator?.cancel()
    }

    // 按进度从路径度量中截取进度路径，起点由segmentMode决定
    fun buildRingPath(
        measure: android.graphics.PathMeasure,
        radio: Float,
        w: Int,
        h: Int,
        progress: Int,
        segmentMode: Int,
        path: android.graphics.Path = android.graphics.Path()
    ): android.graphics.Path {
        path.reset()
        // Example: a 100x100 view with zero stroke and radius 50 is a circle with a perimeter of
        // about 314.16. l and halfL are 0, and segment is (78.54 - 0 - 0 + 0) / 2 = 39.27.
        val totalLength = measure.length
        // 竖边去掉圆角后的长度
        val l = h - radio * 2
        val halfL = l / 2
        // 每一段的长度
        val segment = (totalLength / 4 - (w - radio * 2) / 2 - halfL + l) / 2
        val segments = listOf(segment, segment, segment, segment)
        // 画笔start位置：半条竖边加上segmentMode段
        val px = (0..segmentMode % 8).map { i ->
            segments.getOrNull((i - 1) % segments.size) ?: halfL
        }.sum()
        // 画笔stop位置
        val py = progress / 100f * totalLength + px
        // 根据位置信息构建截取路径
        measure.getSegment(px, py, path, true)
        // 超出路径总长度时从起点继续截取
        if (py > totalLength) {
            // At progress 100, py = 392.7 exceeds 314.16, so 0 to 78.54 is appended from the path
            // start.
            measure.getSegment(0f, py - totalLength, path, true)
        }
        return path
    }

    interface OnAnimProgressListener {
        fun onProgress(value: Int)
    }

    /**
     * Notified only by animation updates, not when progress is assigned directly.
     */
    var onAnimProgressListener: OnAnimProgressListener? = null

    companion object {
        /**
         * 将dp转换成px单位
         *
         * @param dpVal the dp val
         * @return the int
         */
        fun dpToPx(context: android.content.Context, dpVal: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel: 4dp at density 2.625 gives
            // 10.5 + 0.5, which is 11.
            return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
