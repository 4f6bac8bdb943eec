/*
 * Two-way data binding adapters for DeviceGridLayout: the getters expose checkIndex and a dragging
 * flag, and the setters hook the binding framework's InverseBindingListener onto the view's change
 * callbacks so binding rereads the values.
 */
@file:JvmName("DeviceGridLayoutKt")

package com.dorratec.vega.studio.layout

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@InverseBindingAdapter(attribute = "checkIndex", event = "checkIndexAttrChanged")
fun getCheckIndexAttr(view: DeviceGridLayout) = view.checkIndex

@BindingAdapter("checkIndexAttrChanged")
fun setCheckIndexListener(
    view: DeviceGridLayout, listener: InverseBindingListener?
) {
    // A null listener leaves any callback already on the view in place.
    listener?.let {
        view.checkIndexChangeListener = listener::onChange
    }
}

/**
 * Dragging is derived: dragIndex 3 reads as true, while -1 reads as false.
 */
@InverseBindingAdapter(attribute = "dragging", event = "dragIndexAttrChanged")
fun isDragging(view: DeviceGridLayout) = view.dragIndex != -1

@BindingAdapter("dragIndexAttrChanged")
fun setDragIndexListener(
    view: DeviceGridLayout, listener: InverseBindingListener?
) {
    listener?.let {
        view.dragStateListener = it::onChange
    }
}
