/*
 * Extension and helper functions for RecyclerView item spacing and for resource lookups that
 * tolerate a missing id. createItemDecoration turns a spacing function of position and last index
 * into per-item offsets, and refreshLayout or requestLayoutRefresh make RecyclerView ask for those
 * offsets again.
 */
@file:JvmName("RecyclerViewKt")

package com.dorratec.vega.preset

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.util.DimensionUtils

internal fun RecyclerView.refreshLayout() {
    // Drops cached decoration offsets so getItemOffsets runs again on the next layout pass.
    this.invalidateItemDecorations()
}

/**
 * The first flag is true at index 0 and the second when position equals lastIndex. With a single
 * item, both are true.
 */
internal fun computeItemRect(action: (Boolean, Boolean) -> Rect, position: Int, lastIndex: Int) =
    action.invoke(position == 0, position == lastIndex)

internal fun RecyclerView.requestLayoutRefresh() {
    // Posting defers the invalidation to a later main-thread message, so it runs after whatever
    // the current message is doing, such as a layout pass.
    post { refreshLayout() }
}

// Offsets are given in dp and converted to px
internal fun createItemDecoration(action: (Int, Int) -> Rect) =
    object :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            val position = layoutParams.viewLayoutPosition
            // Without an adapter lastIndex is 0; with 3 items it is 2, so the last row calls
            // action(2, 2).
            val lastIndex = (parent.adapter?.itemCount ?: 1) - 1
            val rect = action(position, lastIndex)
            val context = view.context
            outRect.set(
                DimensionUtils.dipToPx(context, rect.left),
                DimensionUtils.dipToPx(context, rect.top),
                DimensionUtils.dipToPx(context, rect.right),
                DimensionUtils.dipToPx(
                    context,
                    rect.bottom
                )
            )
        }
    }

/** The spacing function as receiver, as PresetResources calls it. */
@JvmName("createItemDecorationOf")
internal fun ((Int, Int) -> Rect).createItemDecoration() = createItemDecoration(this)

fun createBooleanDecoration(action: (Boolean, Boolean) -> Rect): RecyclerView.ItemDecoration {
    // i is the position and i1 the last index, giving the same first and last flags as
    // computeItemRect.
    return createItemDecoration { i, i1 -> action.invoke(i == 0, i == i1) }
}

/**
 * A null or 0 id returns null instead of reaching ContextCompat.
 */
internal fun Context.resolveDrawable(@DrawableRes id: Int?) =
    if (id == null || id == 0) null else androidx.core.content.ContextCompat.getDrawable(
        this,
        id
    )

/** [resolveDrawable] as the bindings call it. */
fun getDrawableCompat(context: Context, @DrawableRes id: Int) = context.resolveDrawable(id)

/**
 * A null or 0 id gives 0, which as a ColorInt is fully transparent.
 */
@ColorInt
internal fun Context.resolveColor(@ColorRes id: Int?) =
    if (id == null || id == 0) 0 else androidx.core.content.ContextCompat.getColor(
        this,
        id
    )

internal fun Context.resolveString(@StringRes id: Int?) =
    if (id == null || id == 0) null else this.resources.getString(id)

/**
 * formatArgs fill the string's format specifiers; a null or 0 id returns null without formatting.
 */
internal fun Context.formatString(@StringRes id: Int?, vararg formatArgs: Any) =
    if (id == null || id == 0) null else this.resources.getString(id, *formatArgs)
