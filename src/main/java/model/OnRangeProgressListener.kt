package model

/**
 * Receives the two ends of a range seek bar as they change.
 */
fun interface OnRangeProgressListener {
    fun onRangeChanged(progressMin: Float, progressMax: Float, fromUser: Boolean)
}
