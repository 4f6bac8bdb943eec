package ui.listeners

/**
 * Told when the view it was added to is taken out of its tree.
 */
fun interface DetachedListener {
    fun onDetached()
}
