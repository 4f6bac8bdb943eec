/*
 * Base for drag and swipe handling over RecyclerViews: subclasses supply the data-change
 * callbacks, and the final methods call them in a fixed order and send the matching adapter
 * notifications. handleMove separates a move within one list from a move into another list.
 * onSelected and onCleared each call two hooks. computeSwipeOffset turns how far a drag extends
 * past an edge, and how long it has lasted, into a per-frame auto-scroll step, capped by a pixel
 * size read once from resources and cached in the instance.
 */
package app.reorder

import android.view.View
import android.view.animation.Interpolator

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.sign

abstract class SwipeCallback {

    /**
     * -1 means the pixel cap is not loaded yet; the first computeSwipeOffset call fills it.
     */
    private var cachedDimension = -1

    private val durationInterpolator: Interpolator =
        Interpolator { easeInQuint(it) }
    private val distanceInterpolator: Interpolator =
        Interpolator { easeOutQuint(it) }

    /**
     * Milliseconds after which the time factor in computeSwipeOffset stays at 1.
     */
    private val maxDuration: Long = 2000

    abstract fun onItemMoved(view: RecyclerView, fromPosition: Int, toPosition: Int)

    open fun onSelectedCleared(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) = Unit

    abstract fun onSwipedAt(recyclerView: RecyclerView, position: Int)

    abstract fun onSelectedChangedAt(recyclerView: RecyclerView, position: Int)

    abstract fun onSwipeProgress(dX: Float, dY: Float)

    /**
     * The ratio of |animation| to length is eased out and scaled by the cached cap with
     * animation's sign; that distance is then scaled by an eased-in fraction of elapsed time over
     * maxDuration.
     */
    open fun computeSwipeOffset(view: View, animation: Int, length: Int, instance: Int, elapsedTime: Long): Int {
        val cachedDimension = view.getCachedDimension()
        val absVelocity = abs(animation)
        val compute = animation.toFloat().sign.toInt()
        val absVelocityFraction = absVelocity.toFloat() / length.toFloat()

        // Capping the ratio at 1 keeps the distance within the cached cap.
        val completionFraction = if (1.0f > absVelocityFraction) absVelocityFraction else 1.0f
        val distanceToDestination = compute * cachedDimension

        val distance = (distanceInterpolator.getInterpolation(completionFraction) * distanceToDestination).toInt()

        val animationFraction = if (elapsedTime > maxDuration) 1f else elapsedTime.toFloat() / maxDuration

        // Scale the capped distance by how long the scroll has been running
        val pathDuration = (durationInterpolator.getInterpolation(animationFraction) * distance.toFloat()).toInt()

        // Truncation can give 0 early on, so a step of 1 in animation's direction is used instead.
        // Example: animation 50, length 100, cap 20 gives easeOutQuint(0.5)=0.96875 and distance
        // 19; at 1000 ms, easeInQuint(0.5)=0.03125 gives 0.59, truncated to 0, so 1 is returned.
        val swipeOffset: Int = if (pathDuration != 0) {
            pathDuration
        } else if (animation > 0) {
            1
        } else {
            -1
        }
        return swipeOffset
    }

    open fun getSwipeEscapeRatio(): Float = 0.8F

    abstract fun onItemMovedAcross(view: RecyclerView, fromPosition: Int, targetRecyclerView: RecyclerView, targetPosition: Int)

    abstract fun onMove(
        view: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        targetRecyclerView: RecyclerView,
        targetPosition: Int
    ): Boolean

    /**
     * The position hook runs before onSelectedCleared.
     */
    fun onSelected(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, position: Int) {
        onSelectedChangedAt(recyclerView, position)
        onSelectedCleared(recyclerView, viewHolder)
    }

    /**
     * onClearedChild runs before onSwipedAt, which gets the caller's position.
     */
    fun onCleared(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        boundPosition: Int
    ) {

        onClearedChild(recyclerView, viewHolder)

        onSwipedAt(recyclerView, boundPosition)
    }

    open fun getSwipeThreshold(): Float = 0.8F

    fun handleMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        targetRecyclerView: RecyclerView,
        targetPosition: Int
    ): Boolean {
        // Read once so the subclass callback and the adapter notification get the same source
        // index.
        val bindingAdapterPosition = viewHolder.bindingAdapterPosition

        if (recyclerView == targetRecyclerView) {
            onItemMoved(recyclerView, bindingAdapterPosition, targetPosition)
            recyclerView.adapter?.notifyItemMoved(bindingAdapterPosition, targetPosition)

            // When the first row is involved, the scroll to 0 is posted rather than run at once.
            if (bindingAdapterPosition == 0 || targetPosition == 0) {
                recyclerView.post { recyclerView.scrollToPosition(0) }
            }
        } else {
            // Cross-list move: in this method only the target adapter is notified.
            onItemMovedAcross(recyclerView, bindingAdapterPosition, targetRecyclerView, targetPosition)

            val adapter = targetRecyclerView.adapter
            adapter?.notifyItemInserted(targetPosition)
            adapter?.notifyItemRangeChanged(targetPosition, adapter.itemCount - targetPosition + 1)

            if (targetPosition == 0) {
                targetRecyclerView.post { targetRecyclerView.scrollToPosition(0) }
            }
        }

        // Every move is reported as handled.
        return true
    }

    open fun getSwipeThresholdFor(viewHolder: RecyclerView.ViewHolder): Float = 0.8F

    open fun onClearedChild(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * Reads the resource at most once per instance; the view only supplies the Resources.
     */
    private fun View.getCachedDimension(): Int {
        if (cachedDimension == -1) {
            cachedDimension = resources.getDimensionPixelSize(androidx.recyclerview.R.dimen.item_touch_helper_max_drag_scroll_per_frame)
        }
        return cachedDimension
    }

    companion object {

        /**
         * Fifth power: stays near 0 for most of the range, then rises steeply towards 1.
         */
        private fun easeInQuint(animationFraction: Float) = animationFraction * animationFraction * animationFraction * animationFraction * animationFraction

        /**
         * Maps 0 to 0 and 1 to 1, rising fast at first and flattening near 1.
         */
        private fun easeOutQuint(animationFraction: Float) = animationFraction.minus(1.0F).let { it * it * it * it * it + 1.0F }
    }
}
