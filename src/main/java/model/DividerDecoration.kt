/*
 * Draws a divider band above each visible RecyclerView child except the first, and reserves
 * dividerSpacing dp above every item but adapter position 0. Offsets key on adapter position while
 * onDraw skips by child index, so after scrolling the first visible child has space reserved but
 * no divider drawn.
 */
package model

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.util.DimensionUtils

class DividerDecoration(color: Int, val dividerTopOffset: Float, val dividerSpacing: Float,
    val startInset: Float, val endInset: Float) : RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint = Paint()

    init {

        dividerPaint.color = color // 设置分割线颜色
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view) // item position
        if (position != 0) {
            outRect.top = DimensionUtils.dipToPx(parent.context, dividerSpacing).toInt() // 重要：为分割线留出空间
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount


        for (i in 0 until childCount) {
            if (i == 0) {
                // 第一项前面不显示
                continue
            }
            val child = parent.getChildAt(i)
            val left = parent.paddingStart.toFloat() + DimensionUtils.dipToPx(parent.context, startInset) // 分割线左边距
            val right = parent.width - parent.paddingEnd - DimensionUtils.dipToPx(parent.context, endInset)// 分割线右边距

            // The band runs from dividerTopOffset dp past the child's top to the top itself, so a
            // negative offset such as -1 draws a 1dp line in the reserved gap.
            val top = child.top + DimensionUtils.dipToPx(parent.context, dividerTopOffset) // 分割线顶部
            val bottom = child.top.toFloat()  // 分割线底部
            c.drawRect(left, top, right, bottom, dividerPaint) // 绘制分割线
        }
    }
}
