package layout.drawer

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import com.dorratec.common.util.DensityUtils
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem
import kotlin.math.max
import kotlin.math.min

/**
 * Geometry of one preset layout shape: from the drawing size and the X/Y counts it builds the
 * rect of every light point ([createRects]) and the connecting [path] that [LayoutDrawer] strokes.
 * Point centres lie inside [bounds], which keeps half a point clear of the edges.
 */
abstract class ShapeParams {
    abstract val layoutType: LayoutTypeItem

    var sizePx = 0f
        private set
    var xCount = 0
        private set
    var yCount = 0
        private set

    /** Area the point centres may occupy. */
    val bounds = RectF()

    /** Lines drawn under the points. */
    val path = Path()

    /** Diameter of one point. */
    var pointSize = 0f
        private set
    var gapX = 0f
    var gapY = 0f
    var textSize = DensityUtils.sp(12f)
    var strokeWidth = DensityUtils.dp(4f)

    open val radius: Float
        get() = pointSize * 0.5f

    /** Rebuilds the points for a new size, keeping the last counts. */
    fun createRects(size: Int): List<RectF> = createRects(size, xCount, yCount)

    fun createRects(size: Int, xCount: Int, yCount: Int): List<RectF> {
        sizePx = size.toFloat()
        this.xCount = xCount
        this.yCount = yCount
        path.reset()
        val results = mutableListOf<RectF>()
        if (size <= 0) return results
        pointSize = computePointSize()
        gapX = pointSize * 0.5f
        gapY = pointSize * 0.5f
        textSize = pointSize * 0.5f
        strokeWidth = max(1f, pointSize / 12f)
        val inset = pointSize * 0.5f + strokeWidth
        bounds.set(inset, inset, sizePx - inset, sizePx - inset)
        updateStrokeSizes()
        computePoints(results)
        return results
    }

    /**
     * Point diameter: the largest row or ring of the layout shares the side length, capped at
     * 40dp.
     */
    protected open fun computePointSize(): Float {
        val perSide = max(1, max(xCount, yCount))
        return min(DensityUtils.dp(40f), sizePx / (perSide * 1.6f + 1f))
    }

    /** Shapes whose outline, text or gaps depend on the counts set them here. */
    protected open fun updateStrokeSizes() {}

    protected abstract fun computePoints(results: MutableList<RectF>)

    protected fun addPoint(x: Float, y: Float, results: MutableList<RectF>) {
        val r = radius
        results.add(RectF(x - r, y - r, x + r, y + r))
    }

    /**
     * Spreads counts[i] points evenly along the i-th contour of [path]: a closed contour is
     * divided into equal arcs from its start, an open one from end to end.
     */
    protected fun addPathPoints(path: Path, counts: IntArray, results: MutableList<RectF>) {
        val measure = PathMeasure(path, false)
        val pos = FloatArray(2)
        var contour = 0
        do {
            val count = counts.getOrNull(contour) ?: break
            val length = measure.length
            if (count > 0) {
                val step = when {
                    measure.isClosed -> length / count
                    count > 1 -> length / (count - 1)
                    else -> 0f
                }
                for (i in 0 until count) {
                    measure.getPosTan(min(step * i, length), pos, null)
                    addPoint(pos[0], pos[1], results)
                }
            }
            contour++
        } while (measure.nextContour())
    }
}

/** A shape drawn as an outline with rounded-square points. */
abstract class PathLayoutShape : ShapeParams() {
    val cornerRadius: Float
        get() = pointSize * 0.25f
}

/**
 * A shape drawn as round points; [startDegrees] turns where the outline's first point sits
 * (0 is the top).
 */
abstract class PointLayoutShape(protected val startDegrees: Int) : ShapeParams()
