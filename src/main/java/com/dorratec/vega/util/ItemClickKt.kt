package com.dorratec.vega.util

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Row clicks of a list with the row's view holder: [onClick] runs first, then [afterClick]; a
 * click on a row the list no longer shows is ignored.
 */
fun <T> BaseQuickAdapter<T, *>.setOnItemClick(
    onClick: (RecyclerView.ViewHolder, Int) -> Unit,
    afterClick: (RecyclerView.ViewHolder, Int) -> Unit = { _, _ -> },
) {
    setOnItemClickListener { _, view, position ->
        val holder = recyclerViewOrNull?.findContainingViewHolder(view) ?: return@setOnItemClickListener
        onClick(holder, position)
        afterClick(holder, position)
    }
}

/** The short haptic tick of a tapped control. */
fun View.playClickFeedback() {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}
