package model

import com.dorratec.vega.widget.RefreshLoadingLayout

/**
 * Header of a [RefreshLoadingLayout]: told of each drag and refresh step, and gives the distances
 * and delays the layout works with.
 */
interface RefreshHeader {
    fun onComplete(refreshLayout: RefreshLoadingLayout, isSuccess: Boolean)
    fun onTimeout(refreshLayout: RefreshLoadingLayout)
    fun onReset(refreshLayout: RefreshLoadingLayout)
    fun onRefreshing(refreshLayout: RefreshLoadingLayout)
    fun onRelease(refreshLayout: RefreshLoadingLayout)
    fun onMove(refreshLayout: RefreshLoadingLayout, offset: Int, percent: Float, isDragging: Boolean)
    fun getTriggerDistance(): Int
    fun getMaxDragHeight(): Int
    fun getTimeout(): Long
    fun getCompleteDelay(): Long
    fun getStartDelay(): Long
}
