/*
 * Two-way binding for FxPlayAxisView's currentTime: the getter converts the cursor position to a
 * time, and the listener adapter forwards time changes to data binding.
 */
@file:JvmName("FxPlayAxisViewKt")

package com.dorratec.vega.controlcenter.widget.program

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@InverseBindingAdapter(attribute = "currentTime", event = "currentTimeAttrChanged")
internal fun FxPlayAxisView.getCurrentTime() = xToTime(cursorInfo.position)

@BindingAdapter(value = ["currentTimeAttrChanged"])
internal fun FxPlayAxisView.setCurrentTimeListener(listenerTime: InverseBindingListener?) {
    // A null listener leaves any earlier callback in place.
    listenerTime?.let {
        currentTimeChangeListener = { _ -> it.onChange() }
    }
}
