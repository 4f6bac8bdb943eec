/*
 * Lays out and paints a preset layout shape. setShape picks a cached or new ShapeParams for the
 * layout type and rebuilds the point rects; setSize rescales the stroke and rebuilds them for a
 * new side length. draw strokes the shape path, then paints each visible point with its number.
 * Selection, per-point colours and custom positions live here and are read on every draw.
 * drawerParams is lateinit, so setShape must run before setSize, draw or the geometry getters.
 */
package layout.drawer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.dorratec.common.util.DensityUtils
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem

/**
 * 预设布局形状绘制.
 */
class LayoutDrawer {
    /**
     * One drawable point: rect is its hit and draw area, index its place in points, and hide skips
     * it in draw while findPointAt still matches it.
     */
    data class PointInfo(
        val rect: RectF,
        val index: Int,
        var hide: Boolean = false
    ) {
        /**
         * Numbers are 1-based, so index 0 shows "1".
         */
        val label: String
            get() = "${index + 1}"
    }

    /**
     * 全部点位.
     */
    val points = mutableListOf<PointInfo>()
    /**
     * Empty unless the active shape is a CustomShape.
     */
    val customPoints: List<PointF>
        get() = (drawerParams as? CustomShape)?.customPoints ?: emptyList()
    private var normalStrokeColor = Color.GRAY
    private var normalTextColor = Color.WHITE
    private var selectedStrokeColor = Color.GRAY
    private var selectedTextColor = Color.WHITE
    private var defaultTextColor: Int = Color.parseColor("#3A3B3D")
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.sp(24f)
        textAlign = Paint.Align.CENTER
    }
    private var size: Int = 0
    /**
     * 选中的点位.
     */
    val selectedIndices = mutableSetOf<Int>()
    /**
     * 绘制点位颜色参差
     */
    private val pointColors = mutableListOf<Int>()
    /**
     * Set only by setShape; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var drawerParams: ShapeParams
    /**
     * One ShapeParams per layout type, reused across setShape calls so state held in a shape
     * object, such as custom points, is kept when switching back.
     */
    private val shapeCache = mutableMapOf<LayoutTypeItem, ShapeParams>()

    val strokeWidth get() = drawerParams.strokeWidth
    val gapX get() = drawerParams.gapX
    val gapY get() = drawerParams.gapY
    val radius get() = drawerParams.radius

    fun getSize(): Int = size

    /**
     * Returns the first match in list order, so where rects overlap the lower index wins.
     */
    fun findPointAt(x: Float, y: Float): PointInfo? {
        return points.firstOrNull { it.rect.contains(x, y) }
    }

    /**
     * 移动点位.
     */
    fun movePoint(index: Int, x: Float, y: Float): Boolean {
        // Only custom shapes can move; any other shape returns false with nothing changed.
        val customShape = drawerParams as? CustomShape ?: return false
        if (customShape.isHit(x, y)) {
            val isOverlap = customShape.isOverlapping(
                x, y, index,
                points.map { it.rect }
            )
            if (!isOverlap) {
                val bounds = customShape.moveTarget(x, y)
                // The existing RectF is updated in place, so the PointInfo and any reference to it
                // stay valid; the shape records the move only after this.
                points[index].rect.set(bounds)
                customShape.commitMove(x, y, index)
                return true
            }
        }
        return false
    }

    private fun setPoints(rects: List<RectF>) {
        points.clear()
        points += rects.mapIndexed { i, r ->
            PointInfo(r, i)
        }
    }

    fun setCustomPoints(points: List<PointF>) {
        // Creates and caches the custom shape if absent, so points can be set before that layout
        // is chosen; rects are rebuilt only when it is already active.
        val customShape = shapeCache.getOrPut(LayoutTypeItem.CUSTOM) { CustomShape() } as CustomShape
        customShape.setPoints(points)
        if (customShape == drawerParams) {
            setPoints(drawerParams.createRects(size, points.size, 0))
        }
    }

    fun setPointColors(colors: List<Int>) {
        pointColors.clear()
        pointColors.addAll(colors)
    }

    fun setSelectedIndices(pointSet: Set<Int>) {
        selectedIndices.clear()
        selectedIndices.addAll(pointSet)
    }

    fun setShape(shape: FxLayoutShape) {
        var params = shapeCache[shape.type]
        if (params == null) {
            params = createShape(shape.type)
            shapeCache[shape.type] = params
        }
        drawerParams = params
        // A null yCount is passed as 0.
        setPoints(params.createRects(size, shape.xCount, shape.yCount ?: 0))
    }

    private fun createShape(type: LayoutTypeItem): ShapeParams {
        return when (type) {
            LayoutTypeItem.MATRIX -> MatrixShape()
            LayoutTypeItem.X -> XShape()
            LayoutTypeItem.HEXAGON -> HexagonShape()
            LayoutTypeItem.PENTAGRAM -> PentagramShape()
            LayoutTypeItem.DONUT -> DonutShape()
            LayoutTypeItem.CIRCLE -> CircleShape()
            LayoutTypeItem.RECTANGLE -> RectangleShape()
            LayoutTypeItem.TRIANGLE -> TriangleShape()
            LayoutTypeItem.CUSTOM -> CustomShape()
        }
    }

    fun setSize(newSize: Int) {
        size = newSize
        val baseStrokeWidth = DensityUtils.dp(4f)
        // Stroke width scales linearly with size: a size equal to dp(320) gives dp(4), twice that
        // gives dp(8).
        strokePaint.strokeWidth = newSize / DensityUtils.dp(320f) * baseStrokeWidth
        setPoints(drawerParams.createRects(newSize))
    }

    fun setColors(pathColor: Int, normalStroke: Int, normalText: Int, selectedStroke: Int, selectedText: Int) {
        strokePaint.color = pathColor
        normalStrokeColor = normalStroke
        normalTextColor = normalText
        selectedStrokeColor = selectedStroke
        selectedTextColor = selectedText
    }

    fun isCustomShape() = drawerParams is CustomShape

    fun draw(canvas: Canvas) {
        // Text size comes from the shape, so it follows the shape's own sizing.
        textPaint.textSize = drawerParams.textSize
        canvas.drawPath(drawerParams.path, strokePaint)
        points.forEach { 
            if (it.hide) return@forEach
            drawPoint(canvas, it)
        }
    }
    
    /**
     * Paints the base fill in the selected or normal colour, then paints any pointColors entry for
     * this index over the same shape; only an entry with alpha above zero switches the text to
     * defaultTextColor, so a fully transparent entry leaves the base look unchanged.
     */
    fun drawPoint(canvas: Canvas, point: PointInfo) {
        val isSelected = selectedIndices.contains(point.index)
        if (isSelected) {
            fillPaint.color = selectedStrokeColor
            textPaint.color = selectedTextColor
        } else {
            fillPaint.color = normalStrokeColor
            textPaint.color = normalTextColor
        }
        drawPointShape(canvas, point.rect)
        pointColors.getOrNull(point.index)?.let {
            if (Color.alpha(it) > 0) {
                textPaint.color = defaultTextColor
            }
            fillPaint.color = it
            drawPointShape(canvas, point.rect)
        }

        val fontMetrics = textPaint.fontMetrics
        // Centres text vertically: ascent is negative, so with ascent -20 and descent 5 the
        // baseline sits at centerY + 7.5.
        val y = point.rect.centerY() - (fontMetrics.ascent + fontMetrics.descent) * 0.5f
        canvas.drawText(point.label, point.rect.centerX(), y, textPaint)
    }
    
    private fun drawPointShape(canvas: Canvas, r: RectF) {
        // Point shapes draw circles of the shape radius at the rect centre; any other shape is
        // cast to PathLayoutShape for a rounded rect.
        if (drawerParams is PointLayoutShape) {
            canvas.drawCircle(r.centerX(), r.centerY(), drawerParams.radius, fillPaint)
        } else {
            val cornerRadius = (drawerParams as PathLayoutShape).cornerRadius
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, fillPaint)
        }
    }
}
