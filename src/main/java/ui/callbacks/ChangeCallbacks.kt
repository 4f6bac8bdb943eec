/*
 * Holds two optional callbacks, taking any value, for a change's start and end.
 */
package ui.callbacks

class ChangeCallbacks(
    val startCallback: ((Any) -> Unit)? = null,
    val endCallback: ((Any) -> Unit)? = null,
)
