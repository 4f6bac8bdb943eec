/*
 * Sets item offsets for grids and linear lists from one of two constructors. The two-argument
 * constructor fills only the grid column and row spacing. The three-argument constructor fills
 * only the list spacing and the first and last edges, leaving the other fields 0. Grids split
 * horizontalSpacing across columns and use the edges on the first and last rows. Lists put half
 * the spacing on each side of a gap and the edges at both ends.
 */
package model

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration {
    private var horizontalSpacing: Int = 0
    private var verticalSpacing: Int = 0
    private var spacing: Int = 0
    private var firstEdge: Int = 0
    private var lastEdge: Int = 0

    constructor(horizontalSpacing: Int, verticalSpacing: Int) {
        this.horizontalSpacing = horizontalSpacing
        this.verticalSpacing = verticalSpacing
    }

    constructor(spacing: Int, firstEdge: Int, lastEdge: Int) {
        this.spacing = spacing
        this.firstEdge = firstEdge
        this.lastEdge = lastEdge
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val layoutManager = parent.layoutManager
        val itemCount = parent.adapter?.itemCount ?: 0

        // GridLayoutManager extends LinearLayoutManager, so this check must come first.
        if (layoutManager is GridLayoutManager) {
            // 网格模式
            val spanCount = layoutManager.spanCount // 总列数
            // E.g. 10 items in 3 columns put the last row at index 3.
            val lastRaw = (itemCount - 1) / spanCount // 最后一行的行号
            val column =  position % spanCount // item column
            val row = position / spanCount // item row


            outRect.left = column * horizontalSpacing / spanCount // column * (列间距 * (1 / 列数))
            // Every item gets the same total, yet neighbours sum to horizontalSpacing: 30px over 3
            // columns gives left/right 0/20, 10/10 and 20/0.
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount

            if (position >= spanCount) {
                outRect.top = verticalSpacing // item top
            } else {
                // 如果是第一行则顶部使用首边距
                outRect.top = firstEdge
            }

            if (row == lastRaw) {
                outRect.bottom = lastEdge
            }

        } else if (layoutManager is LinearLayoutManager) {
            // A one-item list takes the position 0 branch, so it gets spacing/2 below instead of
            // lastEdge.
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                // 纵向列表模式
                if (position == 0) {
                    // 第一项上边需要留白
                    outRect.top = firstEdge
                    // 中间的间距由下方留出一半，上方不用留处
                    outRect.bottom = spacing / 2
                } else if (position == itemCount - 1) {
                    // 最后一项下边需要留白
                    // 中间的间距由上方留一半，下方不用留处
                    outRect.bottom = lastEdge
                    outRect.top = spacing / 2
                }  else {
                    // 中间项，上下等分留白， 处理之间的间距
                    outRect.top = spacing / 2
                    // Integer halving loses a pixel on odd spacing: 5 gives 2 + 2 = 4px between
                    // items.
                    outRect.bottom = spacing / 2
                }
            } else {
                // 横向列表模式
                if (position == 0) {
                    // 第一项，左边需要留白
                    outRect.left = firstEdge
                    // 中间的间距由右方留出一半，左方不用留处
                    outRect.right = spacing / 2
                } else if (position == itemCount - 1) {
                    // 最后一项，右边需要留白
                    // 中间的间距由左方留出一半，右方不用留处
                    outRect.left = spacing / 2
                    outRect.right = lastEdge
                } else {
                    outRect.right = spacing / 2
                    outRect.left = spacing / 2
                }
            }
        }
    }
}
