/*
 * Spreads all points along one clockwise outline of bounds, the total taken from getAllCount over
 * xCount and yCount.
 */
package layout.drawer

import android.graphics.Path
import android.graphics.RectF
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem

class RectangleShape : PathLayoutShape() {
    override val layoutType = LayoutTypeItem.RECTANGLE

    override fun computePoints(results: MutableList<RectF>) {
        val p = Path()
        p.addRect(bounds, Path.Direction.CW)
        val count = LayoutTypeItem.RECTANGLE.getAllCount(xCount, yCount)
        addPathPoints(p, intArrayOf(count), results)
    }
}
