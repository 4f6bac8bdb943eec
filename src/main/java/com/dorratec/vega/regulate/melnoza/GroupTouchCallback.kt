package com.dorratec.vega.regulate.melnoza

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * The drag callback of [app.reorder.MultipleUnitSortHelper]: turns the helper's drag events over
 * the group lists into the screen's hooks ([onStarted], [onMoved], [onItemMoved], [onPointerUp] ...),
 * the way ItemTouchHelper.Callback does for one list.
 */
abstract class GroupTouchCallback {

    /** Share of an item that must be covered before it counts as the drop target. */
    open val TOLERANCES: Float = 0.7f

    /** Whether the dragged item may go to [position] of [targetRecyclerView]. */
    open fun canMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        targetRecyclerView: RecyclerView,
        position: Int
    ): Boolean = true

    /** The finger moved by this much since the drag started. */
    open fun onMoveOffset(xOffset: Float, yOffset: Float) {}

    open fun onSelected(recyclerView: RecyclerView, state: Int) {}

    open fun onStarted(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}

    /** The dragged item moved inside one list. */
    open fun onMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int) {}

    /** The dragged item left one list for another. */
    open fun onItemMoved(
        removeRecyclerView: RecyclerView,
        removePosition: Int,
        insertRecyclerView: RecyclerView,
        insertPosition: Int
    ) {}

    /** The finger was lifted over [position] of [recyclerView]. */
    open fun onPointerUp(recyclerView: RecyclerView, position: Int) {}

    fun onDragStart(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, position: Int) {
        onSelected(recyclerView, ItemTouchHelper.ACTION_STATE_DRAG)
        onStarted(recyclerView, viewHolder)
    }

    fun onDrag(deltaX: Float, deltaY: Float) = onMoveOffset(deltaX, deltaY)

    open fun onDragOver(viewHolder: RecyclerView.ViewHolder) {}

    fun canDropOver(
        currentRecyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        targetRecyclerView: RecyclerView,
        targetPosition: Int
    ): Boolean = canMove(currentRecyclerView, viewHolder, targetRecyclerView, targetPosition)

    /** Inside one list the item is moved here and the list told; across lists the screen does both. */
    fun onEnterArea(
        currentRecyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        targetRecyclerView: RecyclerView,
        targetPosition: Int
    ) {
        val from = viewHolder.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION) return
        if (currentRecyclerView === targetRecyclerView) {
            onMoved(currentRecyclerView, from, targetPosition)
            currentRecyclerView.adapter?.notifyItemMoved(from, targetPosition)
        } else {
            onItemMoved(currentRecyclerView, from, targetRecyclerView, targetPosition)
        }
    }

    fun onDragEnd(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, position: Int) {
        onPointerUp(recyclerView, position)
    }

    /**
     * Pixels to scroll this frame while the item sticks out of [view] by [outOfBounds]: more the
     * further it sticks out and the longer the scroll runs (as ItemTouchHelper scrolls).
     */
    fun calculateScroll(view: View, viewSize: Int, outOfBounds: Int, totalSize: Int, msSinceStart: Long): Int {
        val maxScroll = (MAX_SCROLL_DP * view.resources.displayMetrics.density).toInt()
        val direction = sign(outOfBounds.toFloat())
        val outRatio = min(1f, abs(outOfBounds).toFloat() / viewSize.coerceAtLeast(1))
        val capped = direction * maxScroll * (1f + (outRatio - 1f).let { it * it * it * it * it })
        val timeRatio = if (msSinceStart > SCROLL_RAMP_MS) 1f else msSinceStart.toFloat() / SCROLL_RAMP_MS
        val value = (capped * timeRatio * timeRatio * timeRatio * timeRatio * timeRatio).toInt()
        return if (value == 0) (if (outOfBounds > 0) 1 else -1) else value
    }

    private companion object {
        const val MAX_SCROLL_DP = 20f
        const val SCROLL_RAMP_MS = 2000L
    }
}
