/*
 * Places points in yCount rows, sampling xCount points along a horizontal path per row, or one
 * point at the left edge when there is a single column.
 */
package layout.drawer

import android.graphics.Path
import android.graphics.RectF
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem

class MatrixShape : PathLayoutShape() {
    override val layoutType = LayoutTypeItem.MATRIX

    override fun computePoints(results: MutableList<RectF>) {
        val originLeft = bounds.left
        val originTop = bounds.top
        // Rows and columns share the step gapY + pointSize; with pointSize 20, gapY 10 and xCount
        // 4 the last point starts 90 to the right.
        val maxLeft = originLeft + (gapY + pointSize) * (xCount - 1)
        for (row in 0 until yCount) {
            val top = originTop + (gapY + pointSize) * row
            val bottom = top
            if (xCount > 1) {
                val path = Path()
                path.moveTo(bounds.left, top)
                path.lineTo(maxLeft, bottom)
                addPathPoints(path, intArrayOf(xCount), results)
            } else {
                addPoint(bounds.left, top, results)
            }
        }
    }
}
