/*
 * Lets the user reorder a vertical list by dragging. onMove moves the dragged item in pictureBeans
 * to its target by swapping neighbours, then notifies the adapter and the optional onMoved
 * callback. onSelectedChanged tints the held row's card, and clearView restores its colour when
 * the row is released.
 */
package com.dorratec.vega.studio.sort

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.util.performHaptic
import java.util.Collections

class SortItemTouchCallback(
  private val context: Context,
  val pictureBeans: List<Studio>,
  private val recycleViewAdapter: StudioSortListAdapter,
  private val onMoved: (() -> Unit)? = null
) : ItemTouchHelper.Callback() {

  // getMovementFlags 判断当前允许的方向
  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN // 允许上下拖动
    val swipeFlags = 0 // 不允许侧滑
    return makeMovementFlags(dragFlags, swipeFlags)
  }

  /**
   * With long-press drag off, a drag only begins when outside code starts it on the
   * ItemTouchHelper, for example through startDrag.
   */
  override fun isLongPressDragEnabled(): Boolean {
    return false
  }

  // 触发拖动事件时
  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ): Boolean {
    // 禁止父控件拦截触摸事件
    recyclerView.parent.requestDisallowInterceptTouchEvent(true)
    val fromPosition = viewHolder.absoluteAdapterPosition
    val toPosition = target.absoluteAdapterPosition
    // Swapping neighbours shifts every item in between by one. For example, moving from 1 to 4
    // swaps (1,2), (2,3) and (3,4), so the dragged item lands at 4 and the old items 2 to 4 each
    // move up one.
    if (fromPosition < toPosition) {
      for (i in fromPosition until toPosition) {
        Collections.swap(pictureBeans, i, i + 1) // 改掉源数组的顺序
      }
    } else if (toPosition + 1 <= fromPosition) {
      // Moving upward mirrors the downward case. When the two positions are equal, neither loop
      // runs.
      for (i in fromPosition downTo toPosition + 1) {
        Collections.swap(pictureBeans, i, i - 1) // 改掉源数组的顺序
      }
    }
    recycleViewAdapter.apply {
      notifyItemMoved(fromPosition, toPosition)
    }
    onMoved?.invoke() // 通知移动
    recyclerView.performHaptic()
    return true
  }

  /**
   * onSelectedChanged方法会在选中Item状态改变时被调用
   * 第一个参数： ViewHolder ，当前选中的Item的ViewHolder
   * 第二个参数： actionState ，当前选中的Item的新状态
   * */
  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    viewHolder?.itemView?.let { itemView ->
      if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
        itemView.findViewById<CardView>(AppResources.ViewIds.layout)?.apply {
          setCardBackgroundColor(itemView.context.getColor(AppResources.Colors.sort_item_background_selected))
        }
        itemView.performHaptic()
      }
    }
    super.onSelectedChanged(viewHolder, actionState)
  }

  /**
   * Left empty because the swipe flags are zero, so no swipe can complete.
   */
  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    // 清除恢复颜色设置
    getDefaultUIUtil().clearView(viewHolder.itemView)

    viewHolder.itemView.findViewById<CardView>(AppResources.ViewIds.layout)?.apply {
      setCardBackgroundColor(this@SortItemTouchCallback.context.getColor(AppResources.Colors.sort_item_background))
    }
  }
}
