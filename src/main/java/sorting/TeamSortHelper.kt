package sorting

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorratec.vega.data.sound.bean.ColorMapping
import java.util.Collections

/**
 * Drag-to-reorder for a row of colour mappings: a long press picks an item up, each step swaps it
 * with its neighbour in the adapter's list, and the drop hands the new order to the listener.
 */
class TeamSortHelper(
    private val adapter: BaseQuickAdapter<ColorMapping, *>,
    private val listener: Listener,
) : ItemTouchHelper.Callback() {

    interface Listener {
        /** The drop: [list] in its new order, [position] where the dragged item came to rest. */
        fun moved(list: List<ColorMapping>, position: Int)

        /** An item was picked up. */
        fun started()

        /** The dragged item passed a neighbour. */
        fun swapped(fromPosition: Int, toPosition: Int)
    }

    /** Where the dragged item is now; -1 while nothing has moved. */
    private var droppedAt = -1

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        Collections.swap(adapter.data, from, to)
        adapter.notifyItemMoved(from, to)
        droppedAt = to
        listener.swapped(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            droppedAt = viewHolder?.bindingAdapterPosition ?: -1
            listener.started()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.moved(adapter.data, droppedAt)
        droppedAt = -1
    }
}
