/*
 * Finds RecyclerViews in a view tree, either downward from any view by recursive traversal or
 * upward from a view holder by walking its item view's parent chain.
 */
package app.reorder

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.recyclerview.widget.RecyclerView

const val zeroValue = 0

const val twoValue = 2

const val IS_ENABLED = true

const val UNSET = -1

fun getRecyclerView(viewHolder: RecyclerView.ViewHolder): RecyclerView? =
    viewHolder.getOwningRecyclerView()

/**
 * Depth-first search that stops at the first RecyclerView on each branch, so RecyclerViews nested
 * inside another are not collected; a plain view yields an empty list.
 */
fun View.findRecyclerViews(): List<RecyclerView> {
    val list = mutableListOf<RecyclerView>()
    return when {
        this is RecyclerView -> {
            list.add(this)
            list
        }
        this is ViewGroup -> {
            for (index in zeroValue until childCount) {
                list.addAll(getChildAt(index)!!.findRecyclerViews())
            }
            list
        }
        else -> list
    }
}

/**
 * Recurses up the parents until a RecyclerView or a null parent is reached.
 */
private fun ViewParent?.findAncestorRecyclerView(): RecyclerView? = when(this) {
    null -> null
    is RecyclerView -> this
    else -> parent.findAncestorRecyclerView()
}

private fun RecyclerView.ViewHolder.getOwningRecyclerView() =
    itemView.parent.findAncestorRecyclerView()
