package model

/**
 * Receives the value of a seek bar as it changes.
 */
fun interface OnProgressListener {
    fun onValueChanged(value: Float, fromUser: Boolean)
}
