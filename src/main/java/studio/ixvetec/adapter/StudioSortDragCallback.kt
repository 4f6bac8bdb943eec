/*
 * Drives drag-to-reorder on the sort list: vertical drags only, no swipe, and no long-press start.
 * On each drag step, onMove derives a new sort value for the moved Studio from its neighbours in a
 * snapshot of the adapter's rows and reports it through moveListener. It then moves the row on
 * screen and makes the same move in the snapshot, so both keep one order. onSelectedChanged and
 * clearView switch the row background between its selected and normal looks.
 */
package studio.ixvetec.adapter

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.util.performHaptic
import logging.AppLogger
import java.util.Collections

class StudioSortDragCallback(
    var shareStudioSortAdapter: ShareStudioSortAdapter,
    var moveListener: OnStudioMoveListener,
) : ItemTouchHelper.Callback() {

    private var fromPosition = 0
    private var toPosition = 0
    /**
     * Snapshot of the adapter rows, taken on the first move after each page update; peek reads
     * rows without making paging load more.
     */
    private val items = ArrayList<Studio?>()

    init {
        // A refresh or newly loaded pages replace the adapter's items, so the next move takes the
        // snapshot again; between drags it keeps the on-screen order.
        shareStudioSortAdapter.addOnPagesUpdatedListener { items.clear() }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Stops the RecyclerView's parent from intercepting touch events, so an enclosing
        // scrollable view cannot take over the drag.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        fromPosition = viewHolder.absoluteAdapterPosition
        toPosition = target.absoluteAdapterPosition
        if (items.isEmpty()) {
            for (i in 0 until shareStudioSortAdapter.itemCount) items.add(shareStudioSortAdapter.peek(i))
        }
        val movedStudio = items[fromPosition]
        if (items.isEmpty()) {
            return false
        }
        // Dropped at the top: the sort becomes one below the first row's, so 10 gives 9. If that
        // row is a placeholder, the sort stays unchanged but the listener still hears of the move.
        if (toPosition == 0) {
            val old = items[0]
            if (movedStudio != null) {
                if (old != null) {
                    movedStudio.sort = old.sort - 1
                }
                moveListener.onStudioMoved(movedStudio)
            }
        } else if (toPosition == shareStudioSortAdapter.itemCount - 1) {
            // Dropped at the bottom: the sort becomes one above the last row's, so 40 gives 41.
            val old = items[shareStudioSortAdapter.itemCount - 1]
            if (movedStudio != null) {
                if (old != null) {
                    movedStudio.sort = old.sort + 1
                }
                moveListener.onStudioMoved(movedStudio)
            }
        } else {
            var pre: Studio? = null
            var next: Studio? = null
            // The snapshot is still in pre-move order here. Moving down, the row lands between the
            // old items at toPosition and toPosition + 1, because its own slot empties above them;
            // moving up, it lands between toPosition - 1 and toPosition. With sorts 10, 20, 30,
            // 40, dragging index 0 to 2 gives (30 + 40) / 2 = 35, and dragging index 3 to 1 gives
            // (10 + 20) / 2 = 15.
            if (toPosition > fromPosition) {
                pre = items[toPosition]
                next = items[toPosition + 1]
            } else {
                pre = items[toPosition - 1]
                next = items[toPosition]
            }
            if (movedStudio != null) {
                // Integer division rounds down here, so neighbours 20 and 21 give 20.
                if (pre != null && next != null) {
                    // 取前后两项排序值的中间值
                    movedStudio.sort = (pre.sort + next.sort) / 2
                    AppLogger.d("pre=${pre.sort},center=${movedStudio.sort},pre=${next.sort}")
                }
                moveListener.onStudioMoved(movedStudio)
            }
        }
        // After the screen update, the swaps carry the moved row one slot at a time to toPosition,
        // leaving the snapshot in on-screen order for the next step of the same drag.
        shareStudioSortAdapter.notifyItemMoved(fromPosition, toPosition)
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        recyclerView.performHaptic()
        return true
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state, here a drag, highlights the row's layout_bg when the row has one and
        // gives haptic feedback.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            val itemView = viewHolder.itemView
            if (itemView != null) {
                val bgLayout = itemView.findViewById<ConstraintLayout>(R.id.layout_bg)
                if (bgLayout != null) {
                    bgLayout.background =
                        viewHolder.itemView.context.getDrawable(R.drawable.bg_sort_item_selected)
                }
                itemView.performHaptic()
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val bgLayout = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.layout_bg)
        if (bgLayout != null) {
            bgLayout.background =
                viewHolder.itemView.context.getDrawable(R.drawable.bg_sort_item_normal)
        }
    }

    /**
     * Swipe flags are 0, so this only logs.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        AppLogger.d("侧滑回调：direction=${direction}")
    }

    /**
     * A drag therefore has to be started with an ItemTouchHelper.startDrag call.
     */
    override fun isLongPressDragEnabled(): Boolean {
        // 返回 false，禁用长按拖动
        return false
    }

    /**
     * Called on every drag step with the Studio whose sort was just set, so one drag can call it
     * several times.
     */
    interface OnStudioMoveListener {
        fun onStudioMoved(item: Studio)
    }
}
