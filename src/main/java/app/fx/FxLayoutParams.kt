/*
 * Pairs a layout shape with its points and converts to and from the stored Layout.
 */
package app.fx

import android.graphics.PointF
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem
import com.dorratec.vega.data.studio.bean.Layout
import com.dorratec.vega.data.studio.bean.Point

/**
 * By default, points are numbered 1 to totalCount and have no coordinates.
 */
data class FxLayoutParams @JvmOverloads constructor(
    val shape: FxLayoutShape,
    val points: List<Point> = List(shape.totalCount) { index ->
        Point(null, null, index + 1)
    }
) {
    fun toLayout(): Layout {
        return Layout(
            layoutType = shape.type.type,
            num1 = shape.xCount,
            num2 = shape.yCount,
            points = points
        )
    }

    // Computed once at construction and filled only for CUSTOM shapes, which then need x and y on
    // every point.
    val pointFs = if (shape.type == LayoutTypeItem.CUSTOM) {
        points.map { PointF(it.x!!, it.y!!) }
    } else {
        emptyList()
    }

    constructor(layout: Layout) : this(FxLayoutShape(layout), layout.points)
}
