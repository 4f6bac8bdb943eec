package model

/**
 * Receives the value of a seek bar when the user moves it.
 */
fun interface OnProgressByUserListener {
    fun onProgressByUser(progress: Float)
}
