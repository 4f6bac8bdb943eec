/*
 * Stores DetachedListener callbacks and notifies them newest first.
 */
package ui.listeners

class ListenerList {

    private val listeners = ArrayList<DetachedListener>()

    fun addListener(listener: DetachedListener) {
        listeners.add(listener)
    }

    fun dispatchDetached() {
        // Walking by index from the end lets a listener remove itself in onDetached without
        // skipping the rest.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onDetached()
        }
    }

    fun removeListener(listener: DetachedListener) {
        listeners.remove(listener)
    }
}
