/*
 * Drives drag-to-reorder in a RecyclerView through ItemTouchHelper, with swiping turned off. Each
 * move step reports the from and to positions to the DragListener and then tells the adapter, so
 * the row moves on screen. When a drag begins, onSelectedChanged reports the holder and its
 * position; when it ends, clearView resets the view and reports the position and the holder.
 * Unless the constructor flag enables long press, a drag has to be started by calling
 * ItemTouchHelper.startDrag.
 */
package com.dorratec.vega.regulate.melnoza

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemDragCallback(
    private val longPressDragEnabled: Boolean = false,
) : ItemTouchHelper.Callback() {
    fun setListener(listener: DragListener?) {
        this.listener = listener
    }

    /**
     * Renames the generated setter on the JVM, because it would otherwise clash with setListener
     * above, which has the same signature.
     */
    @set:JvmName("assignListener")
    var listener: DragListener? = null

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        val swipeFlags = 0
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // The listener runs before the adapter is notified, so it can reorder the backing data
        // first; returning true tells ItemTouchHelper the move was accepted.
        listener?.onItemMoved(from, to)
        recyclerView.adapter!!.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Swipe flags are zero, so a state that is not idle here means a drag has started.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            listener?.onDragStarted(viewHolder)
            listener?.onDragStartedAt(viewHolder.bindingAdapterPosition)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // reset the dragged item view's visual state
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolder.itemView)
        // The end is reported position first and holder second, the reverse of the order used at
        // the start.
        listener?.onDragEndedAt(viewHolder.bindingAdapterPosition)
        listener?.onDragEnded(viewHolder)
    }

    interface DragListener {
        fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {}
        fun onDragEnded(viewHolder: RecyclerView.ViewHolder) {}
        /**
         * These three have no default body, so every implementation must supply them, while the
         * holder callbacks are optional.
         */
        fun onDragStartedAt(adapterPosition: Int)
        fun onDragEndedAt(adapterPosition: Int)
        fun onItemMoved(fromPosition: Int, toPosition: Int)
    }
}
