package layout.drawer

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** Corners of a regular polygon inscribed in the bounds, the first at [startDegrees] from the top. */
private fun ShapeParams.polygon(corners: Int, startDegrees: Float, radius: Float = min(bounds.width(), bounds.height()) * 0.5f): Path {
    val path = Path()
    val cx = bounds.centerX()
    val cy = bounds.centerY()
    for (i in 0 until corners) {
        val angle = Math.toRadians((startDegrees + 360.0 * i / corners) - 90.0)
        val x = cx + (radius * cos(angle)).toFloat()
        val y = cy + (radius * sin(angle)).toFloat()
        if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    path.close()
    return path
}

/** Lights along a triangle's outline, one on each corner. */
class TriangleShape : PathLayoutShape() {
    override val layoutType = LayoutTypeItem.TRIANGLE

    override fun computePoints(results: MutableList<RectF>) {
        path.set(polygon(3, 0f))
        addPathPoints(path, intArrayOf(xCount), results)
    }
}

/** Lights along a hexagon's outline, one on each corner. */
class HexagonShape : PointLayoutShape(0) {
    override val layoutType = LayoutTypeItem.HEXAGON

    override fun computePoints(results: MutableList<RectF>) {
        path.set(polygon(6, startDegrees.toFloat()))
        addPathPoints(path, intArrayOf(xCount), results)
    }
}

/** Lights on a ring. */
class CircleShape : PointLayoutShape(0) {
    override val layoutType = LayoutTypeItem.CIRCLE

    override fun computePoints(results: MutableList<RectF>) {
        val r = min(bounds.width(), bounds.height()) * 0.5f
        path.addCircle(bounds.centerX(), bounds.centerY(), r, Path.Direction.CW)
        // A circle's contour starts on the right; the points start at the top.
        for (i in 0 until xCount) {
            val angle = Math.toRadians(startDegrees + 360.0 * i / xCount - 90.0)
            addPoint(bounds.centerX() + (r * cos(angle)).toFloat(), bounds.centerY() + (r * sin(angle)).toFloat(), results)
        }
    }
}

/** A centre light, an inner ring of xCount lights and an outer ring of yCount lights. */
class DonutShape : PointLayoutShape(0) {
    override val layoutType = LayoutTypeItem.DONUT

    override fun computePoints(results: MutableList<RectF>) {
        val outer = min(bounds.width(), bounds.height()) * 0.5f
        val inner = outer * 0.5f
        val cx = bounds.centerX()
        val cy = bounds.centerY()
        addPoint(cx, cy, results)
        for ((count, r) in listOf(xCount to inner, yCount to outer)) {
            if (count <= 0) continue
            path.addCircle(cx, cy, r, Path.Direction.CW)
            for (i in 0 until count) {
                val angle = Math.toRadians(startDegrees + 360.0 * i / count - 90.0)
                addPoint(cx + (r * cos(angle)).toFloat(), cy + (r * sin(angle)).toFloat(), results)
            }
        }
    }
}

/** A five-pointed star: 10 lights on its tips and inner corners, 20 adds one on every edge. */
class PentagramShape : PointLayoutShape(0) {
    override val layoutType = LayoutTypeItem.PENTAGRAM

    override fun computePoints(results: MutableList<RectF>) {
        val outer = min(bounds.width(), bounds.height()) * 0.5f
        val inner = outer * 0.382f
        val cx = bounds.centerX()
        val cy = bounds.centerY()
        for (i in 0 until 10) {
            val r = if (i % 2 == 0) outer else inner
            val angle = Math.toRadians(startDegrees + 36.0 * i - 90.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        addPathPoints(path, intArrayOf(xCount), results)
    }
}

/**
 * Lights the user places by hand. Positions are kept as fractions of the drawing size, so they
 * survive a resize; lights without a stored position start on a 5-column grid.
 */
class CustomShape : PointLayoutShape(0) {
    override val layoutType = LayoutTypeItem.CUSTOM

    private val positions = mutableListOf<PointF>()

    val customPoints: List<PointF>
        get() = positions.toList()

    fun setPoints(points: List<PointF>) {
        positions.clear()
        positions.addAll(points)
    }

    override fun computePoints(results: MutableList<RectF>) {
        val columns = 5
        for (i in 0 until xCount) {
            val stored = positions.getOrNull(i)
            val fraction = stored ?: PointF(
                (i % columns + 0.5f) / columns,
                (i / columns + 0.5f) / columns
            ).also { positions.add(it) }
            addPoint(
                (fraction.x * sizePx).coerceIn(bounds.left, bounds.right),
                (fraction.y * sizePx).coerceIn(bounds.top, bounds.bottom),
                results
            )
        }
        // Points beyond the count are forgotten.
        while (positions.size > xCount) positions.removeAt(positions.lastIndex)
    }

    fun isHit(x: Float, y: Float) = bounds.contains(x, y)

    /** Whether a point moved to (x, y) would overlap any other point. */
    fun isOverlapping(x: Float, y: Float, index: Int, rects: List<RectF>): Boolean {
        val target = moveTarget(x, y)
        return rects.withIndex().any { (i, r) -> i != index && RectF.intersects(r, target) }
    }

    fun moveTarget(x: Float, y: Float): RectF = RectF(x - radius, y - radius, x + radius, y + radius)

    fun commitMove(x: Float, y: Float, index: Int) {
        if (sizePx <= 0f) return
        while (positions.size <= index) positions.add(PointF())
        positions[index] = PointF(x / sizePx, y / sizePx)
    }
}
