@file:JvmName("PresetListLayout")

package com.dorratec.vega.preset

import androidx.recyclerview.widget.RecyclerView

/** Re-lays out the list's item offsets in a later pass, after a submitList moved items to or from the edges. */
fun RecyclerView.postRequestLayout() = requestLayoutRefresh()

/** [postRequestLayout] in function form, as the prime screens call it. */
@JvmName("postRequestLayoutOf")
fun postRequestLayout(view: RecyclerView) = view.requestLayoutRefresh()
