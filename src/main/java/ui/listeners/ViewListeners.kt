/*
 * Keeps a ListenerList on any View as a tag, created on first access, so detach callbacks can be
 * fired across a whole tree or only a group's direct children. A second Boolean tag marks views so
 * ancestors can be checked.
 */
package ui.listeners

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.allViews
import androidx.core.view.children
import com.dorratec.vega.R

val listenerTagId get() = R.id.listenerTagId

val flagTagId get() = R.id.flagTagId

@SuppressLint("ExecutorRegistration")
fun View.addListener(listener: DetachedListener) = getListenerHolder().addListener(listener)

/**
 * allViews covers this view and every descendant; each visited view gets a holder even if it had
 * none.
 */
fun View.dispatchDetachedInTree() = allViews.forEach {
    it.getListenerHolder().dispatchDetached()
}

fun ViewGroup.dispatchDetachedToChildren() = children.forEach {
    it.getListenerHolder().dispatchDetached()
}

fun View.getListenerHolder(): ListenerList {
    var holder = getTag(listenerTagId) as ListenerList?
    if (holder == null) {
        holder = ListenerList()
        setTag(listenerTagId, holder)
    }
    return holder
}

@SuppressLint("ExecutorRegistration")
fun View.removeListener(listener: DetachedListener) = getListenerHolder().removeListener(listener)

var View.isFlagged
    get() = getTag(flagTagId) as? Boolean ?: false
    set(value) = setTag(flagTagId, value)

/**
 * Parents that are not Views are skipped.
 */
val View.hasFlaggedParent
    get() = generateSequence(parent, ViewParent::getParent).any { it is View && it.isFlagged }
